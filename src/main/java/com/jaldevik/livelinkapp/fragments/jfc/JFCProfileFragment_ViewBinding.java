/*
 * Fills JFCProfileFragment's ten view fields from its layout by id. It also sets a debounced
 * listener on the change button that calls submit. unbind nulls those fields and removes the
 * listener, and it throws if called twice.
 */
package com.jaldevik.livelinkapp.fragments.jfc;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldevik.livelinkapp.R;

public class JFCProfileFragment_ViewBinding implements Unbinder {
  private JFCProfileFragment target;

  /**
   * The same view as target.Edit, kept here so unbind can detach its listener after the fragment
   * field is nulled.
   */
  private View editView;

  public JFCProfileFragment_ViewBinding(final JFCProfileFragment target, View bindingSubView0) {
    this.target = target;

    target.nametext = Utils.findRequiredViewAsType(bindingSubView0, R.id.nametext, "field 'nametext'", TextView.class);
    target.mobiletext = Utils.findRequiredViewAsType(bindingSubView0, R.id.mobiletext, "field 'mobiletext'", TextView.class);
    target.Name = Utils.findRequiredViewAsType(bindingSubView0, R.id.Name, "field 'Name'", EditText.class);
    target.mobile_um = Utils.findRequiredViewAsType(bindingSubView0, R.id.mobile_um, "field 'mobile_um'", EditText.class);
    target.roletext = Utils.findRequiredViewAsType(bindingSubView0, R.id.roletext, "field 'roletext'", TextView.class);
    target.role = Utils.findRequiredViewAsType(bindingSubView0, R.id.role, "field 'role'", EditText.class);
    View view;
    // One lookup serves both the Edit field and the submit listener; castView throws if the view
    // is not a Button.
    view = Utils.findRequiredView(bindingSubView0, R.id.change, "field 'Edit' and method 'submit'");
    target.Edit = Utils.castView(view, R.id.change, "field 'Edit'", Button.class);
    editView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // submit takes no argument, so the tapped view is ignored.
        target.submit();
      }
    });
    target.nameview = Utils.findRequiredViewAsType(bindingSubView0, R.id.nameview, "field 'nameview'", LinearLayout.class);
    target.mobileview = Utils.findRequiredViewAsType(bindingSubView0, R.id.mobileview, "field 'mobileview'", LinearLayout.class);
    target.roleview = Utils.findRequiredViewAsType(bindingSubView0, R.id.roleview, "field 'roleview'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The local copy and early null make a repeated unbind throw instead of acting twice.
    JFCProfileFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nametext = null;
    target.mobiletext = null;
    target.Name = null;
    target.mobile_um = null;
    target.roletext = null;
    target.role = null;
    target.Edit = null;
    target.nameview = null;
    target.mobileview = null;
    target.roleview = null;

    // Removing the listener stops a surviving view from calling submit on an unbound fragment.
    editView.setOnClickListener(null);
    editView = null;
  }
}
