/*
 * Butter Knife binder for highBandAdapter$MyViewHolder: the constructor requires a TextView with
 * id transactiontext in the row view, and unbind throws IllegalStateException on every call.
 */
package com.jaldevik.livelinkapp.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldevik.livelinkapp.R;

public class highBandAdapter$MyViewHolder_ViewBinding implements Unbinder {
    public highBandAdapter$MyViewHolder_ViewBinding(highBandAdapter$MyViewHolder myViewHolder, View view) {
        // Throws, quoting the field name, if the row has no such TextView.
        TextView transactiontext = Utils.findRequiredViewAsType(view, R.id.transactiontext, "field 'transactiontext'", TextView.class);
        throw null;
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        throw new IllegalStateException("Bindings already cleared.");
    }
}
