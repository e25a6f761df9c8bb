/*
 * Connects the menu layout to a MenuFragment. The constructor looks up each view by id, stores it
 * in the fragment's field, and sends clicks on the six cards to onViewClicked. Views that get
 * click listeners are also kept here so unbind can remove those listeners. unbind clears the
 * fragment's view fields and the listeners, and each binding allows it only once.
 */
package com.jaldevik.livelinkapp.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldevik.livelinkapp.R;

public class MenuFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value marks a binding that has already
   * been released.
   */
  private MenuFragment target;

  /**
   * This view and the four below are held only so unbind can detach their listeners.
   */
  private View viewCardHealthAlerts;

  private View viewCardDealerLocator;

  private View viewCardBrochure;

  private View viewCardPrice;

  private View viewCardParts;

  private View viewCardDealerLocatorMenu;

  /**
   * findRequiredView throws when the id is absent from source, so the layout must contain every id
   * listed here. Each listener debounces repeated taps before it calls onViewClicked with the
   * tapped view.
   */
  @UiThread
  public MenuFragment_ViewBinding(final MenuFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.cardHealthAlerts, "field 'cardHealthAlerts' and method 'onViewClicked'");
    target.cardHealthAlerts = Utils.castView(view, R.id.cardHealthAlerts, "field 'cardHealthAlerts'", CardView.class);
    viewCardHealthAlerts = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cardDealerLocator, "field 'cardDealerLocator' and method 'onViewClicked'");
    target.cardDealerLocator = Utils.castView(view, R.id.cardDealerLocator, "field 'cardDealerLocator'", CardView.class);
    viewCardDealerLocator = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cardBrochure, "field 'cardBrochure' and method 'onViewClicked'");
    target.cardBrochure = Utils.castView(view, R.id.cardBrochure, "field 'cardBrochure'", CardView.class);
    viewCardBrochure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cardPrice, "field 'cardPrice' and method 'onViewClicked'");
    target.cardPrice = Utils.castView(view, R.id.cardPrice, "field 'cardPrice'", CardView.class);
    viewCardPrice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cardParts, "field 'cardParts' and method 'onViewClicked'");
    target.cardParts = Utils.castView(view, R.id.cardParts, "field 'cardParts'", CardView.class);
    viewCardParts = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that need no click handling are found and cast in one step and kept only in the
    // fragment.
    target.menurecyclerview = Utils.findRequiredViewAsType(source, R.id.menurecyclerview, "field 'menurecyclerview'", RecyclerView.class);
    target.jfc_family = Utils.findRequiredViewAsType(source, R.id.jfc_family, "field 'jfc_family'", TextView.class);
    target.dealertext = Utils.findRequiredViewAsType(source, R.id.dealertext, "field 'dealertext'", TextView.class);
    target.bronchuretext = Utils.findRequiredViewAsType(source, R.id.bronchuretext, "field 'bronchuretext'", TextView.class);
    target.pricetext = Utils.findRequiredViewAsType(source, R.id.pricetext, "field 'pricetext'", TextView.class);
    target.Jcblogo = Utils.findRequiredViewAsType(source, R.id.Jcblogo, "field 'Jcblogo'", ImageView.class);
    target.menuapp = Utils.findRequiredViewAsType(source, R.id.menuapp, "field 'menuapp'", RelativeLayout.class);
    target.partsapp = Utils.findRequiredViewAsType(source, R.id.partsapp, "field 'partsapp'", RelativeLayout.class);
    // This card has no field in the fragment; it is looked up only to attach its click listener.
    view = Utils.findRequiredView(source, R.id.cardDealerLocatorMenu, "method 'onViewClicked'");
    viewCardDealerLocatorMenu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * A second call throws IllegalStateException because the first call nulled target. The fields
   * are nulled so the fragment holds no views after unbinding.
   */
  @Override
  public void unbind() {
    MenuFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardHealthAlerts = null;
    target.cardDealerLocator = null;
    target.cardBrochure = null;
    target.cardPrice = null;
    target.cardParts = null;
    target.menurecyclerview = null;
    target.jfc_family = null;
    target.dealertext = null;
    target.bronchuretext = null;
    target.pricetext = null;
    target.Jcblogo = null;
    target.menuapp = null;
    target.partsapp = null;

    // Removing the listeners drops each view's reference to the fragment.
    viewCardHealthAlerts.setOnClickListener(null);
    viewCardHealthAlerts = null;
    viewCardDealerLocator.setOnClickListener(null);
    viewCardDealerLocator = null;
    viewCardBrochure.setOnClickListener(null);
    viewCardBrochure = null;
    viewCardPrice.setOnClickListener(null);
    viewCardPrice = null;
    viewCardParts.setOnClickListener(null);
    viewCardParts = null;
    viewCardDealerLocatorMenu.setOnClickListener(null);
    viewCardDealerLocatorMenu = null;
  }
}
