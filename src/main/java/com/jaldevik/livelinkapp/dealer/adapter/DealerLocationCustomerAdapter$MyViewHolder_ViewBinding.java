/*
 * Binds the views of one customer row to the fields of a
 * DealerLocationCustomerAdapter.MyViewHolder and routes clicks on the row back to that holder. The
 * constructor looks up each required view in the row's root, casts it and stores it on the holder.
 * For the two clickable views it also keeps its own reference and attaches a debouncing listener
 * that calls target.onViewClicked. unbind may be called only once after that: it clears the holder
 * fields and detaches both listeners, so the holder no longer refers to the views.
 */
package com.jaldevik.livelinkapp.dealer.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.customviews.RoundedImageView;

public class DealerLocationCustomerAdapter$MyViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder being filled in; unbind sets it to null, which marks this binding as cleared.
     */
    private DealerLocationCustomerAdapter.MyViewHolder target;

    /**
     * Kept so unbind can remove the click listener from the contact image.
     */
    private View view7f0901e4;

    /**
     * Kept so unbind can remove the click listener from the machine list area.
     */
    private View view7f0903af;

    @UiThread
    public DealerLocationCustomerAdapter$MyViewHolder_ViewBinding(final DealerLocationCustomerAdapter.MyViewHolder target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws, naming the field, if the id is missing or the view has
        // another type, so a layout without any of these views fails here rather than at a later
        // use.
        target.customerImage = Utils.findRequiredViewAsType(source, R.id.customerImage, "field 'customerImage'", RoundedImageView.class);
        target.initialsView = Utils.findRequiredViewAsType(source, R.id.initialsView, "field 'initialsView'", TextView.class);
        target.customerName = Utils.findRequiredViewAsType(source, R.id.customerName, "field 'customerName'", TextView.class);
        target.contactNumber = Utils.findRequiredViewAsType(source, R.id.contactNumber, "field 'contactNumber'", TextView.class);
        target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
        target.numberOfMachine = Utils.findRequiredViewAsType(source, R.id.numberOfMachine, "field 'numberOfMachine'", TextView.class);
        // The raw view is looked up first so the same instance can be cast into the field and also
        // receive the listener.
        view = Utils.findRequiredView(source, R.id.contactImage, "field 'contactImage' and method 'onViewClicked'");
        target.contactImage = Utils.castView(view, R.id.contactImage, "field 'contactImage'", ImageView.class);
        view7f0901e4 = view;
        // A debouncing listener guards against rapid repeated taps starting the same action twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.itemListMachine, "field 'itemListMachine' and method 'onViewClicked'");
        target.itemListMachine = Utils.castView(view, R.id.itemListMachine, "field 'itemListMachine'", LinearLayout.class);
        view7f0903af = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        DealerLocationCustomerAdapter.MyViewHolder target = this.target;
        // A second call fails here because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.customerImage = null;
        target.initialsView = null;
        target.customerName = null;
        target.contactNumber = null;
        target.address = null;
        target.numberOfMachine = null;
        target.contactImage = null;
        target.itemListMachine = null;

        view7f0901e4.setOnClickListener(null);
        view7f0901e4 = null;
        view7f0903af.setOnClickListener(null);
        view7f0903af = null;
    }
}
