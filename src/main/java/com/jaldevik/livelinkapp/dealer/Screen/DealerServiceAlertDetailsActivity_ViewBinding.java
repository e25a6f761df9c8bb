/*
 * Binds the nine service-alert TextViews of DealerServiceAlertDetailsActivity by view id and
 * releases them again in unbind. The one-argument constructor searches the activity's whole
 * window. The two-argument constructor accepts any root view.
 */
package com.jaldevik.livelinkapp.dealer.Screen;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldevik.livelinkapp.R;

public class DealerServiceAlertDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind, and null means the bindings are already cleared.
   */
  private DealerServiceAlertDetailsActivity target;

  @UiThread
  public DealerServiceAlertDetailsActivity_ViewBinding(DealerServiceAlertDetailsActivity target) {
    // Searching from the window's decor view reaches every view in the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DealerServiceAlertDetailsActivity_ViewBinding(DealerServiceAlertDetailsActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not a TextView, and the message names
    // the field, such as 'serviceOverdueValue'.
    target.serviceOverdueValue = Utils.findRequiredViewAsType(source, R.id.serviceOverdueValue, "field 'serviceOverdueValue'", TextView.class);
    target.serviceOverdueDate = Utils.findRequiredViewAsType(source, R.id.serviceOverdueDate, "field 'serviceOverdueDate'", TextView.class);
    target.serviceDueValue = Utils.findRequiredViewAsType(source, R.id.serviceDueValue, "field 'serviceDueValue'", TextView.class);
    target.serviceDueDate = Utils.findRequiredViewAsType(source, R.id.serviceDueDate, "field 'serviceDueDate'", TextView.class);
    target.serviceDoneValue = Utils.findRequiredViewAsType(source, R.id.serviceDoneValue, "field 'serviceDoneValue'", TextView.class);
    target.serviceDoneDate = Utils.findRequiredViewAsType(source, R.id.serviceDoneDate, "field 'serviceDoneDate'", TextView.class);
    target.serviceOverdueTime = Utils.findRequiredViewAsType(source, R.id.serviceOverdueTime, "field 'serviceOverdueTime'", TextView.class);
    target.serviceDueTime = Utils.findRequiredViewAsType(source, R.id.serviceDueTime, "field 'serviceDueTime'", TextView.class);
    target.serviceDoneTime = Utils.findRequiredViewAsType(source, R.id.serviceDoneTime, "field 'serviceDoneTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DealerServiceAlertDetailsActivity target = this.target;
    // A second unbind call fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped first, so any later unbind sees null and throws.
    this.target = null;

    target.serviceOverdueValue = null;
    target.serviceOverdueDate = null;
    target.serviceDueValue = null;
    target.serviceDueDate = null;
    target.serviceDoneValue = null;
    target.serviceDoneDate = null;
    target.serviceOverdueTime = null;
    target.serviceDueTime = null;
    target.serviceDoneTime = null;
  }
}
