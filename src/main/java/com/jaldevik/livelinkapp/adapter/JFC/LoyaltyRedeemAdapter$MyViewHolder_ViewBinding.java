/*
 * Binds a LoyaltyRedeemAdapter$MyViewHolder row: the constructor looks up the required TextView
 * with id redeem, named redeemtext in lookup errors.
 */
package com.jaldevik.livelinkapp.adapter.JFC;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.jaldevik.livelinkapp.R;

public class LoyaltyRedeemAdapter$MyViewHolder_ViewBinding implements Unbinder {

    public LoyaltyRedeemAdapter$MyViewHolder_ViewBinding(LoyaltyRedeemAdapter$MyViewHolder loyaltyRedeemAdapter$MyViewHolder, View view) {
        TextView textView = Utils.findRequiredViewAsType(view, R.id.redeem, "field 'redeemtext'", TextView.class);
        throw null;
    }

    /**
     * No holder reference is kept here, and every call throws IllegalStateException.
     */
    @Override
    public void unbind() {
        throw new IllegalStateException("Bindings already cleared.");
    }
}
