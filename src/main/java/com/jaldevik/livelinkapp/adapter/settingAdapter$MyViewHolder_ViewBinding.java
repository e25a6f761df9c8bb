/*
 * Butter Knife binder for settingAdapter$MyViewHolder: the constructor requires a TextView with id
 * settingtext in the row view, and unbind throws IllegalStateException on every call.
 */
package com.jaldevik.livelinkapp.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldevik.livelinkapp.R;

public class settingAdapter$MyViewHolder_ViewBinding implements Unbinder {
    public settingAdapter$MyViewHolder_ViewBinding(settingAdapter$MyViewHolder myViewHolder, View view) {
        // Throws, quoting the field name, if the row has no such TextView.
        TextView settingtext = Utils.findRequiredViewAsType(view, R.id.settingtext, "field 'settingtext'", TextView.class);
        throw null;
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        throw new IllegalStateException("Bindings already cleared.");
    }
}
