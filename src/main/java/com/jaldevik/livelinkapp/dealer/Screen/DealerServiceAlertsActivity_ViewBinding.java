/*
 * Looks up the activity's two bound views by id, assigns them to its fields, and clears those
 * fields again on unbind.
 */
package com.jaldevik.livelinkapp.dealer.Screen;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.utils.RecyclerViewEmptySupport;

public class DealerServiceAlertsActivity_ViewBinding implements Unbinder {
  private DealerServiceAlertsActivity target;

  public DealerServiceAlertsActivity_ViewBinding(DealerServiceAlertsActivity target) {
    // Uses the window's decor view as the root for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  public DealerServiceAlertsActivity_ViewBinding(DealerServiceAlertsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted field name if the view is missing or of another
    // type.
    target.customerListServiceAlerts = Utils.findRequiredViewAsType(source, R.id.customerListServiceAlerts, "field 'customerListServiceAlerts'", RecyclerViewEmptySupport.class);
    target.emptyList = Utils.findRequiredViewAsType(source, R.id.emptyList, "field 'emptyList'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    DealerServiceAlertsActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.customerListServiceAlerts = null;
    target.emptyList = null;
  }
}
