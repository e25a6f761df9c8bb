/*
 * Finds each view of a customer row by its layout id and stores it in the matching field of the
 * row holder. It also connects the contact icon and the whole row to the holder's onViewClicked
 * through debouncing listeners. unbind undoes all of this and may run only once; a second call
 * throws IllegalStateException.
 */
package com.jaldevik.livelinkapp.dealer.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.customviews.RoundedImageView;

public class DealerHomeAdapter$MyViewHolder_ViewBinding implements Unbinder
{
  /**
   * Holder that receives the views. unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private DealerHomeAdapter.MyViewHolder target;

  /**
   * Kept only so unbind can detach the click listener set on this view. view2131297199 plays the
   * same role for the second clickable view.
   */
  private View view2131296740;

  private View view2131297199;

  public DealerHomeAdapter$MyViewHolder_ViewBinding(final DealerHomeAdapter.MyViewHolder target,
      View source)
  {
    this.target = target;

    View view;
    // Each lookup fails with an exception naming the quoted field if the layout lacks the id or
    // the view has another type.
    target.customerImage = Utils.findRequiredViewAsType(source, R.id.customerImage, "field 'customerImage'", RoundedImageView.class);

    target.customerName = Utils.findRequiredViewAsType(source, R.id.customerName, "field 'customerName'", TextView.class);

    target.contactNumber = Utils.findRequiredViewAsType(source, R.id.contactNumber, "field 'contactNumber'", TextView.class);

    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);

    target.numberOfMachineCount = Utils.findRequiredViewAsType(source, R.id.numberOfMachineCount, "field 'numberOfMachineCount'", TextView.class);

    // Found and cast in two steps because the same view is stored in the holder and also kept here
    // for unbind.
    view = Utils.findRequiredView(source, R.id.contactImage, "field 'contactImage' and method 'onViewClicked'");
    target.contactImage = Utils.castView(view, R.id.contactImage, "field 'contactImage'", ImageView.class);
    view2131296740 = view;
    // Both click targets forward to the same onViewClicked, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });

    view = Utils.findRequiredView(source, R.id.item_list_machine, "field 'itemListMachine' and method 'onViewClicked'");
    target.itemListMachine = Utils.castView(view, R.id.item_list_machine, "field 'itemListMachine'", LinearLayout.class);
    view2131297199 = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });

    target.initialsView = Utils.findRequiredViewAsType(source, R.id.initials_view, "field 'initialsView'", TextView.class);
  }

  @Override
  public void unbind() {
    DealerHomeAdapter.MyViewHolder target = this.target;
    // The reference is cleared before the fields, so a repeated call fails here instead of
    // clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.customerImage = null;
    target.customerName = null;
    target.contactNumber = null;
    target.address = null;
    target.numberOfMachineCount = null;
    target.contactImage = null;
    target.itemListMachine = null;
    target.initialsView = null;

    // Removing the listeners drops the anonymous listener objects, which hold a reference to the
    // holder.
    view2131296740.setOnClickListener(null);
    view2131296740 = null;
    view2131297199.setOnClickListener(null);
    view2131297199 = null;
  }
}
