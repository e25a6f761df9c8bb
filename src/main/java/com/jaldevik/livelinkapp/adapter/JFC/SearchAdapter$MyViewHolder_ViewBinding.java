/*
 * Binds a SearchAdapter$MyViewHolder row: the constructor looks up the required LinearLayout with
 * id redeemView in the given view.
 */
package com.jaldevik.livelinkapp.adapter.JFC;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.jaldevik.livelinkapp.R;

public class SearchAdapter$MyViewHolder_ViewBinding implements Unbinder {

    public SearchAdapter$MyViewHolder_ViewBinding(SearchAdapter$MyViewHolder searchAdapter$MyViewHolder, View view) {
        LinearLayout layout = Utils.findRequiredViewAsType(view, R.id.redeemView, "field 'redeemView'", LinearLayout.class);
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
