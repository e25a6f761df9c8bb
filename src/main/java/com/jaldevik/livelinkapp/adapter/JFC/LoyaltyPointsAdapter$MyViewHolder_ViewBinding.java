/*
 * Binds a LoyaltyPointsAdapter$MyViewHolder row: the constructor looks up the required
 * LinearLayout with id bgview in the given view.
 */
package com.jaldevik.livelinkapp.adapter.JFC;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.jaldevik.livelinkapp.R;

public class LoyaltyPointsAdapter$MyViewHolder_ViewBinding implements Unbinder {

    public LoyaltyPointsAdapter$MyViewHolder_ViewBinding(LoyaltyPointsAdapter$MyViewHolder loyaltyPointsAdapter$MyViewHolder, View view) {
        LinearLayout layout = Utils.findRequiredViewAsType(view, R.id.bgview, "field 'bgview'", LinearLayout.class);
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
