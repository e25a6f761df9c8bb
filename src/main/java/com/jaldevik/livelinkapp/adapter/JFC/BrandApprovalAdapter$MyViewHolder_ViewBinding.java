/*
 * Binds the thirteen views of one brand-approval row into BrandApprovalAdapter.MyViewHolder and
 * later releases them. The constructor looks up each view by id inside source and casts it to the
 * field's type. If any id is missing or its view has another type, ButterKnife throws an
 * IllegalStateException naming the quoted field. unbind may run only once, and afterwards every
 * view field of the holder is null.
 */
package com.jaldevik.livelinkapp.adapter.JFC;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldevik.livelinkapp.R;

public class BrandApprovalAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private BrandApprovalAdapter.MyViewHolder target;

  public BrandApprovalAdapter$MyViewHolder_ViewBinding(BrandApprovalAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.brandName = Utils.findRequiredViewAsType(source, R.id.brandName, "field 'brandName'", TextView.class);
    target.role = Utils.findRequiredViewAsType(source, R.id.role, "field 'role'", TextView.class);
    target.roleText = Utils.findRequiredViewAsType(source, R.id.roleText, "field 'roleText'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.nametext = Utils.findRequiredViewAsType(source, R.id.nametext, "field 'nametext'", TextView.class);
    target.phoneText = Utils.findRequiredViewAsType(source, R.id.phoneText, "field 'phoneText'", TextView.class);
    target.phonenumber = Utils.findRequiredViewAsType(source, R.id.phonenumber, "field 'phonenumber'", TextView.class);
    target.GeoText = Utils.findRequiredViewAsType(source, R.id.GeoText, "field 'GeoText'", TextView.class);
    target.GeoUnit = Utils.findRequiredViewAsType(source, R.id.GeoUnit, "field 'GeoUnit'", TextView.class);
    // Field names and ids differ only in case here: brandiconView maps to brandIconView, and
    // brandicon, below, maps to brandIcon.
    target.brandiconView = Utils.findRequiredViewAsType(source, R.id.brandIconView, "field 'brandiconView'", LinearLayout.class);
    target.Reject = Utils.findRequiredViewAsType(source, R.id.Reject, "field 'Reject'", TextView.class);
    target.Approve = Utils.findRequiredViewAsType(source, R.id.Approve, "field 'Approve'", TextView.class);
    target.brandicon = Utils.findRequiredViewAsType(source, R.id.brandIcon, "field 'brandicon'", ImageView.class);
  }

  @Override
  public void unbind() {
    BrandApprovalAdapter.MyViewHolder target = this.target;
    // Copying target to a local and nulling the field before clearing makes a second call throw
    // instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.brandName = null;
    target.role = null;
    target.roleText = null;
    target.name = null;
    target.nametext = null;
    target.phoneText = null;
    target.phonenumber = null;
    target.GeoText = null;
    target.GeoUnit = null;
    target.brandiconView = null;
    target.Reject = null;
    target.Approve = null;
    target.brandicon = null;
  }
}
