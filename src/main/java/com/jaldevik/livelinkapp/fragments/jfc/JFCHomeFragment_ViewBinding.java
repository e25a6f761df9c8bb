/*
 * Connects a JFCHomeFragment to its layout by assigning views to its fields by id. Five views also
 * get debounced click listeners that forward to onViewClicked: the animation, the loyalty card,
 * the authenticated-scan card, the manual QR layout and the QR image. Four of these clickable
 * views are also stored in fragment fields. The QR image gets only a listener. unbind nulls the
 * fields and detaches all five listeners, and it throws if called a second time.
 */
package com.jaldevik.livelinkapp.fragments.jfc;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.camera.view.PreviewView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.jaldevik.livelinkapp.R;

public class JFCHomeFragment_ViewBinding implements Unbinder {
  private JFCHomeFragment target;

  /**
   * Each ...ClickView field keeps its clickable view so unbind can remove the listener even after
   * the matching fragment field has been nulled.
   */
  private View lottieClickView;

  private View loyaltyPointsClickView;

  private View authenticatedScanClickView;

  private View qrCodeManualClickView;

  /**
   * Holds the qrcodeimg view, which has no fragment field, so this is the only reference unbind
   * has to it.
   */
  private View extraClickView;

  public JFCHomeFragment_ViewBinding(final JFCHomeFragment target, View bindingSubView0) {
    this.target = target;

    View view;
    // The view is looked up once and used for both the field and the listener. castView throws if
    // it is not a LottieAnimationView.
    view = Utils.findRequiredView(bindingSubView0, R.id.lottiemain, "field 'lottiemain' and method 'onViewClicked'");
    target.lottiemain = Utils.castView(view, R.id.lottiemain, "field 'lottiemain'",LottieAnimationView.class);
    lottieClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view calls the same onViewClicked, which receives the tapped view so it
        // can tell them apart by id.
        target.onViewClicked(p0);
      }
    });
    target.Addqrtext = Utils.findRequiredViewAsType(bindingSubView0, R.id.Addqrtext, "field 'Addqrtext'", TextView.class);
    // The CameraX PreviewView is only assigned here; nothing in this binding configures it.
    target.previewView = Utils.findRequiredViewAsType(bindingSubView0, R.id.previewView, "field 'previewView'", PreviewView.class);
    target.loyaltypointstext = Utils.findRequiredViewAsType(bindingSubView0, R.id.loyaltypointstext, "field 'loyaltypointstext'", TextView.class);
    target.authenticatedtext = Utils.findRequiredViewAsType(bindingSubView0, R.id.authenticatedtext, "field 'authenticatedtext'", TextView.class);
    target.points = Utils.findRequiredViewAsType(bindingSubView0, R.id.points, "field 'points'", TextView.class);
    target.tapscan = Utils.findRequiredViewAsType(bindingSubView0, R.id.tapscan, "field 'tapscan'", TextView.class);
    view = Utils.findRequiredView(bindingSubView0, R.id.Loyaltypoints, "field 'Loyaltypoints' and method 'onViewClicked'");
    target.Loyaltypoints = Utils.castView(view, R.id.Loyaltypoints, "field 'Loyaltypoints'", CardView.class);
    loyaltyPointsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(bindingSubView0, R.id.authenticatedscan, "field 'authenticatedscan' and method 'onViewClicked'");
    target.authenticatedscan = Utils.castView(view, R.id.authenticatedscan, "field 'authenticatedscan'", CardView.class);
    authenticatedScanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The layout id qrcode_manual binds to the field qrcodemanual, and the error message uses the
    // field name.
    view = Utils.findRequiredView(bindingSubView0, R.id.qrcode_manual, "field 'qrcodemanual' and method 'onViewClicked'");
    target.qrcodemanual = Utils.castView(view, R.id.qrcode_manual, "field 'qrcodemanual'", RelativeLayout.class);
    qrCodeManualClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only a listener is attached here, because qrcode image clicks need no fragment field.
    view = Utils.findRequiredView(bindingSubView0, R.id.qrcodeimg, "method 'onViewClicked'");
    extraClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy and early null make a second unbind throw "Bindings already cleared."
    JFCHomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the ten fragment fields are cleared; the QR image has none.
    target.lottiemain = null;
    target.Addqrtext = null;
    target.previewView = null;
    target.loyaltypointstext = null;
    target.authenticatedtext = null;
    target.points = null;
    target.tapscan = null;
    target.Loyaltypoints = null;
    target.authenticatedscan = null;
    target.qrcodemanual = null;

    // Removing listeners stops views that outlive the binding from calling back into the fragment.
    lottieClickView.setOnClickListener(null);
    lottieClickView = null;
    loyaltyPointsClickView.setOnClickListener(null);
    loyaltyPointsClickView = null;
    authenticatedScanClickView.setOnClickListener(null);
    authenticatedScanClickView = null;
    qrCodeManualClickView.setOnClickListener(null);
    qrCodeManualClickView = null;
    extraClickView.setOnClickListener(null);
    extraClickView = null;
  }
}
