/*
 * Wires a highIdlingAdapter row holder to its row view: the constructor fills the holder's four
 * view fields by id, and unbind clears them and the stored target.
 */
package com.jaldevik.livelinkapp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldevik.livelinkapp.R;

public class highIdlingAdapter$MyViewHolder_ViewBinding implements Unbinder {
    /**
     * Non-null between construction and the first unbind; once cleared, a second unbind throws
     * IllegalStateException.
     */
    private highIdlingAdapter.MyViewHolder target;

    public highIdlingAdapter$MyViewHolder_ViewBinding(highIdlingAdapter.MyViewHolder myViewHolder, View view) {
        this.target = myViewHolder;
        // Each lookup throws, quoting the field name, when the id is missing from the row or the
        // view has another type.
        myViewHolder.idlehrs = Utils.findRequiredViewAsType(view, R.id.idlehrs, "field 'idlehrs'", TextView.class);
        myViewHolder.transactiontext = Utils.findRequiredViewAsType(view, R.id.transactiontext, "field 'transactiontext'", TextView.class);
        myViewHolder.machinevin = Utils.findRequiredViewAsType(view, R.id.machinevin, "field 'machinevin'", TextView.class);
        myViewHolder.machineimage = Utils.findRequiredViewAsType(view, R.id.machineimage, "field 'machineimage'", ImageView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        highIdlingAdapter.MyViewHolder myViewHolder = this.target;
        if (myViewHolder != null) {
            this.target = null;
            myViewHolder.idlehrs = null;
            myViewHolder.transactiontext = null;
            myViewHolder.machinevin = null;
            myViewHolder.machineimage = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
