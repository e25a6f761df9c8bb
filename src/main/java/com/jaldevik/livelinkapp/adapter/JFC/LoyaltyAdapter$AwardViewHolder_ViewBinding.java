/*
 * Connects an AwardViewHolder to its row view: the constructor looks up three required TextViews
 * by id and stores them in the holder's fields, and unbind clears them. ButterKnife.bind reaches
 * this class by the holder's binary name plus _ViewBinding and calls this (holder, View)
 * constructor, so both the name and the signature must stay as they are.
 */
package com.jaldevik.livelinkapp.adapter.JFC;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.jaldevik.livelinkapp.R;

public class LoyaltyAdapter$AwardViewHolder_ViewBinding implements Unbinder {
    private LoyaltyAdapter.AwardViewHolder holder;

    public LoyaltyAdapter$AwardViewHolder_ViewBinding(LoyaltyAdapter.AwardViewHolder awardViewHolder, View view) {
        this.holder = awardViewHolder;
        // The id redeem fills the field redeemtext, so the id and the field name cannot be matched
        // by name alone.
        awardViewHolder.redeemtext = Utils.findRequiredViewAsType(view, R.id.redeem, "field 'redeemtext'", TextView.class);
        awardViewHolder.timetext = Utils.findRequiredViewAsType(view, R.id.timetext, "field 'timetext'", TextView.class);
        awardViewHolder.datetext = Utils.findRequiredViewAsType(view, R.id.date_text, "field 'datetext'", TextView.class);
    }

    @Override
    public void unbind() {
        LoyaltyAdapter.AwardViewHolder awardViewHolder = this.holder;
        // A null holder means unbind already ran, so a second call throws instead of passing
        // silently.
        if (awardViewHolder != null) {
            this.holder = null;
            awardViewHolder.redeemtext = null;
            awardViewHolder.timetext = null;
            awardViewHolder.datetext = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
