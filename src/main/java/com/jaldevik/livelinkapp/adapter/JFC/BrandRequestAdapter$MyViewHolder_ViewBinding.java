/*
 * Binds the five views of a brand-request row into BrandRequestAdapter.MyViewHolder and releases
 * them on unbind. Each lookup throws with the quoted field name if the id is absent or its view
 * has another type. unbind nulls target first, so a second call throws.
 */
package com.jaldevik.livelinkapp.adapter.JFC;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldevik.livelinkapp.R;

public class BrandRequestAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private BrandRequestAdapter.MyViewHolder target;

  public BrandRequestAdapter$MyViewHolder_ViewBinding(BrandRequestAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.brandName = Utils.findRequiredViewAsType(source, R.id.brandName, "field 'brandName'", TextView.class);
    target.role = Utils.findRequiredViewAsType(source, R.id.role, "field 'role'", TextView.class);
    target.roleText = Utils.findRequiredViewAsType(source, R.id.roleText, "field 'roleText'", TextView.class);
    target.brandicon = Utils.findRequiredViewAsType(source, R.id.brandIcon, "field 'brandicon'", ImageView.class);
    // approvalicon receives the status icon that onBindViewHolder picks from the item's status.
    target.approvalicon = Utils.findRequiredViewAsType(source, R.id.approvalIcon, "field 'approvalicon'", ImageView.class);
  }

  @Override
  public void unbind() {
    BrandRequestAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.brandName = null;
    target.role = null;
    target.roleText = null;
    target.brandicon = null;
    target.approvalicon = null;
  }
}
