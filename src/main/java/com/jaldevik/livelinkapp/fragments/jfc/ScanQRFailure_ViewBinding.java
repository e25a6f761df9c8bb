/*
 * Connects a ScanQRFailure to its inflated layout by looking up each required view by id, casting
 * it and storing it in the fragment's fields. The retry button has no field here and is looked up
 * only to attach a debounced click listener that calls onViewClicked. unbind may run once: it
 * clears the fields and detaches that listener.
 */
package com.jaldevik.livelinkapp.fragments.jfc;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.jaldevik.livelinkapp.R;

public class ScanQRFailure_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value means the bindings were already cleared.
     */
    private ScanQRFailure target;

    /**
     * Held only so that unbind can remove the click listener.
     */
    private View scanQrButtonView;

    public ScanQRFailure_ViewBinding(final ScanQRFailure target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing or the view has another type, and the quoted
        // field name appears in that message.
        target.productview = Utils.findRequiredViewAsType(source, R.id.product_view, "field 'productview'", LinearLayout.class);
        target.logoview = Utils.findRequiredViewAsType(source, R.id.logo_view, "field 'logoview'", LinearLayout.class);
        target.errortext = Utils.findRequiredViewAsType(source, R.id.errortext, "field 'errortext'", TextView.class);
        target.error_logo = Utils.findRequiredViewAsType(source, R.id.error_logo, "field 'error_logo'", LottieAnimationView.class);
        target.errorcontentView = Utils.findRequiredViewAsType(source, R.id.errorcontentView, "field 'errorcontentView'", LinearLayout.class);
        target.errorcontenttext = Utils.findRequiredViewAsType(source, R.id.errorcontenttext, "field 'errorcontenttext'", TextView.class);
        target.failure_View = Utils.findRequiredViewAsType(source, R.id.failure_View, "field 'failure_View'", CardView.class);
        target.product_No = Utils.findRequiredViewAsType(source, R.id.product_No, "field 'product_No'", TextView.class);
        target.productMRP = Utils.findRequiredViewAsType(source, R.id.productMRP, "field 'productMRP'", TextView.class);
        target.productDate = Utils.findRequiredViewAsType(source, R.id.productDate, "field 'productDate'", TextView.class);
        // Only the click method is bound, so the message names just the method.
        view = Utils.findRequiredView(source, R.id.scan_qr_button, "method 'onViewClicked'");
        scanQrButtonView = view;
        // Debouncing drops rapid repeat taps, so onViewClicked runs once per tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ScanQRFailure target = this.target;
        // Calling unbind a second time throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.productview = null;
        target.logoview = null;
        target.errortext = null;
        target.error_logo = null;
        target.errorcontentView = null;
        target.errorcontenttext = null;
        target.failure_View = null;
        target.product_No = null;
        target.productMRP = null;
        target.productDate = null;

        // Removing the listener drops the button's reference to the fragment.
        scanQrButtonView.setOnClickListener(null);
        scanQrButtonView = null;
    }
}
