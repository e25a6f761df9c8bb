/*
 * Looks up the closeimage view in the row and requires it to be present, then the constructor
 * throws a NullPointerException through throw null. unbind throws IllegalStateException on every
 * call.
 */
package com.jaldevik.livelinkapp.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldevik.livelinkapp.R;

public class ImageAdapter$ViewHolder_ViewBinding implements Unbinder {

    public ImageAdapter$ViewHolder_ViewBinding(ImageAdapter$ViewHolder target, View source) {
        ImageView closeImage = Utils.findRequiredViewAsType(source, R.id.closeimage, "field 'closeimage'", ImageView.class);
        // the holder has no field to receive the view
        throw null;
    }
    @Override
    public void unbind() {
        throw new IllegalStateException("Bindings already cleared.");
    }
}
