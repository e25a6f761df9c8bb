/*
 * Fills the three view fields of an alert row holder from an inflated row and clears them again on
 * unbind, so the holder can release the row's views once the binding is finished with.
 */
package com.jaldevik.livelinkapp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldevik.livelinkapp.R;

public class AlertsMachineDetailsAdapter$MyViewHolder_ViewBinding implements Unbinder {
    private AlertsMachineDetailsAdapter.MyViewHolder target;

    public AlertsMachineDetailsAdapter$MyViewHolder_ViewBinding(AlertsMachineDetailsAdapter.MyViewHolder target, View source) {
        this.target = target;

        // Each lookup requires the id to exist in source with the given view type; the quoted text
        // names the field in the error raised otherwise.
        target.alertsIndicator = Utils.findRequiredViewAsType(source, R.id.alertsIndicator, "field 'alertsIndicator'", ImageView.class);
        target.alertsCircle = Utils.findRequiredViewAsType(source, R.id.alertsCircle, "field 'alertsCircle'", RelativeLayout.class);
        target.alertsText = Utils.findRequiredViewAsType(source, R.id.alertsText, "field 'alertsText'", TextView.class);
    }

    @Override
    public void unbind() {
        AlertsMachineDetailsAdapter.MyViewHolder target = this.target;
        // Unbind works once: target is nulled next, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.alertsIndicator = null;
        target.alertsCircle = null;
        target.alertsText = null;
    }
}
