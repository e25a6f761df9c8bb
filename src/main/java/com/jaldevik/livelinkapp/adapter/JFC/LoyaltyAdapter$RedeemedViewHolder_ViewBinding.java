/*
 * Connects a RedeemedViewHolder to its transfer row: the constructor looks up sixteen required
 * views and assigns each one to a holder field, and unbind nulls all of them again.
 * ButterKnife.bind finds this class by the holder's binary name plus _ViewBinding and calls this
 * (holder, View) constructor.
 */
package com.jaldevik.livelinkapp.adapter.JFC;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.jaldevik.livelinkapp.R;

public class LoyaltyAdapter$RedeemedViewHolder_ViewBinding implements Unbinder {
    private LoyaltyAdapter.RedeemedViewHolder holder;

    public LoyaltyAdapter$RedeemedViewHolder_ViewBinding(LoyaltyAdapter.RedeemedViewHolder redeemedViewHolder, View view) {
        this.holder = redeemedViewHolder;
        // Each lookup throws IllegalStateException if the id is missing from the layout or the
        // view is not of the given class, and the quoted string names the field in that error.
        // Several ids differ from the field names: creditpoint_view fills points and date_text
        // fills datetext. Renaming an id therefore means changing it here and in the holder's
        // annotation.
        redeemedViewHolder.viewmore = Utils.findRequiredViewAsType(view, R.id.viewmore, "field 'viewmore'", LinearLayout.class);
        redeemedViewHolder.sender_name = Utils.findRequiredViewAsType(view, R.id.sender_name, "field 'sender_name'", TextView.class);
        // infoData is a RelativeLayout and viewMoreIcon is an ImageView. Apart from viewmore,
        // every other field is a TextView.
        redeemedViewHolder.infoData = Utils.findRequiredViewAsType(view, R.id.infoData, "field 'infoData'", RelativeLayout.class);
        redeemedViewHolder.points = Utils.findRequiredViewAsType(view, R.id.creditpoint_view, "field 'points'", TextView.class);
        redeemedViewHolder.mobile_text = Utils.findRequiredViewAsType(view, R.id.mobile_text, "field 'mobile_text'", TextView.class);
        redeemedViewHolder.mobile_num = Utils.findRequiredViewAsType(view, R.id.mobile_num, "field 'mobile_num'", TextView.class);
        redeemedViewHolder.role = Utils.findRequiredViewAsType(view, R.id.role, "field 'role'", TextView.class);
        redeemedViewHolder.transaction_text = Utils.findRequiredViewAsType(view, R.id.transaction_text, "field 'transaction_text'", TextView.class);
        redeemedViewHolder.transaction = Utils.findRequiredViewAsType(view, R.id.transaction, "field 'transaction'", TextView.class);
        redeemedViewHolder.date = Utils.findRequiredViewAsType(view, R.id.date, "field 'date'", TextView.class);
        redeemedViewHolder.datetext = Utils.findRequiredViewAsType(view, R.id.date_text, "field 'datetext'", TextView.class);
        redeemedViewHolder.timetext = Utils.findRequiredViewAsType(view, R.id.timetext, "field 'timetext'", TextView.class);
        redeemedViewHolder.remark_text = Utils.findRequiredViewAsType(view, R.id.remark_text, "field 'remark_text'", TextView.class);
        redeemedViewHolder.remarks = Utils.findRequiredViewAsType(view, R.id.remarks, "field 'remarks'", TextView.class);
        redeemedViewHolder.viewMoreText = Utils.findRequiredViewAsType(view, R.id.viewMoreText, "field 'viewMoreText'", TextView.class);
        redeemedViewHolder.viewMoreIcon = Utils.findRequiredViewAsType(view, R.id.viewMoreIcon, "field 'viewMoreIcon'", ImageView.class);
    }

    @Override
    public void unbind() {
        LoyaltyAdapter.RedeemedViewHolder redeemedViewHolder = this.holder;
        // The holder reference is cleared first, so a later call sees null and throws. Every field
        // set in the constructor is nulled here, so a field added there must be added here too.
        if (redeemedViewHolder != null) {
            this.holder = null;
            redeemedViewHolder.viewmore = null;
            redeemedViewHolder.sender_name = null;
            redeemedViewHolder.infoData = null;
            redeemedViewHolder.points = null;
            redeemedViewHolder.mobile_text = null;
            redeemedViewHolder.mobile_num = null;
            redeemedViewHolder.role = null;
            redeemedViewHolder.transaction_text = null;
            redeemedViewHolder.transaction = null;
            redeemedViewHolder.date = null;
            redeemedViewHolder.datetext = null;
            redeemedViewHolder.timetext = null;
            redeemedViewHolder.remark_text = null;
            redeemedViewHolder.remarks = null;
            redeemedViewHolder.viewMoreText = null;
            redeemedViewHolder.viewMoreIcon = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
