/*
 * Wires a WidgetsAdapter row holder to its row view: the constructor stores four views found by id
 * in the holder's fields, and unbind nulls them again.
 */
package com.jaldevik.livelinkapp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldevik.livelinkapp.R;

public class WidgetsAdapter$MyViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder filled by the constructor; unbind clears it, and a null value here is how a repeated
     * unbind is detected.
     */
    private WidgetsAdapter.MyViewHolder target;

    public WidgetsAdapter$MyViewHolder_ViewBinding(WidgetsAdapter.MyViewHolder myViewHolder, View view) {
        this.target = myViewHolder;
        // Each lookup throws, quoting the field name, if the view has no child with this id or the
        // child is not of the given type.
        myViewHolder.imageView = Utils.findRequiredViewAsType(view, R.id.imageView, "field 'imageView'", ImageView.class);
        myViewHolder.widgetBadge = Utils.findRequiredViewAsType(view, R.id.widgetBadge, "field 'widgetBadge'", TextView.class);
        myViewHolder.widgetText = Utils.findRequiredViewAsType(view, R.id.widget_Text, "field 'widgetText'", TextView.class);
        myViewHolder.card_View = Utils.findRequiredViewAsType(view, R.id.card_View, "field 'card_View'", CardView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        WidgetsAdapter.MyViewHolder myViewHolder = this.target;
        if (myViewHolder != null) {
            this.target = null;
            myViewHolder.imageView = null;
            myViewHolder.widgetBadge = null;
            myViewHolder.widgetText = null;
            myViewHolder.card_View = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
