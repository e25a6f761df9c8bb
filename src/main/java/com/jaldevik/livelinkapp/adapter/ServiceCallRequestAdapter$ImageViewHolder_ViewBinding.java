/*
 * Connects the two clickable views of an image row, found by id in the source view, to the
 * holder's onClick through debouncing listeners, and keeps them in fields. Construction wires both
 * views; unbind detaches both listeners and clears every reference, so bindings are set up once
 * and cleared once.
 */
package com.jaldevik.livelinkapp.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldevik.livelinkapp.R;

public class ServiceCallRequestAdapter$ImageViewHolder_ViewBinding implements Unbinder {
    private ServiceCallRequestAdapter.ImageViewHolder target;
    private View addButton;
    private View pickerLayout;

    public ServiceCallRequestAdapter$ImageViewHolder_ViewBinding(final ServiceCallRequestAdapter.ImageViewHolder holder, View source) {
        target = holder;
        // findRequiredView throws if the id is missing from the inflated row, so the layout must
        // contain both l_add and ll_picker.
        View view = Utils.findRequiredView(source, R.id.l_add, "method 'onClick'");
        addButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                holder.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_picker, "method 'onClick'");
        pickerLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                holder.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        // A null target means unbind already ran, so a second call throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            target = null;
            addButton.setOnClickListener(null);
            addButton = null;
            pickerLayout.setOnClickListener(null);
            pickerLayout = null;
        }
    }
}
