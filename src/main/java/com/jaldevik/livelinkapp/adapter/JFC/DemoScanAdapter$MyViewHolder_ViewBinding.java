/*
 * Binds the vin, date and view-all TextViews and the history CardView of a scan-history row into
 * DemoScanAdapter.MyViewHolder, and releases them on unbind.
 */
package com.jaldevik.livelinkapp.adapter.JFC;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldevik.livelinkapp.R;

public class DemoScanAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private DemoScanAdapter.MyViewHolder target;

  public DemoScanAdapter$MyViewHolder_ViewBinding(DemoScanAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.vin = Utils.findRequiredViewAsType(source, R.id.vin, "field 'vin'", TextView.class);
    // The field names Date and History are capitalized, while their ids, date and history, are
    // not.
    target.Date = Utils.findRequiredViewAsType(source, R.id.date, "field 'Date'", TextView.class);
    target.viewall = Utils.findRequiredViewAsType(source, R.id.viewall, "field 'viewall'", TextView.class);
    // History is the card that DemoScanAdapter makes clickable.
    target.History = Utils.findRequiredViewAsType(source, R.id.history, "field 'History'", CardView.class);
  }

  @Override
  public void unbind() {
    DemoScanAdapter.MyViewHolder target = this.target;
    // A second unbind throws because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vin = null;
    target.Date = null;
    target.viewall = null;
    target.History = null;
  }
}
