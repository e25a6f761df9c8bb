/*
 * Wires the six menu cards of DealerMenuFragment when ButterKnife.bind runs. Each card is looked
 * up, cast to CardView, stored in its fragment field and given a click listener that forwards to
 * onViewClicked. The views are also kept here so unbind can detach those listeners and drop every
 * reference to the fragment.
 */
package com.jaldevik.livelinkapp.dealer.fragment;

import android.view.View;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldevik.livelinkapp.R;

public class DealerMenuFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null once unbind has run; that null is what makes a second unbind fail.
   */
  private DealerMenuFragment target;

  /**
   * Kept only so unbind can remove this card's listener; the other five view fields serve the same
   * purpose for their cards.
   */
  private View serviceAlertsView;

  private View mapView;

  private View healthAlertsView;

  private View mapLocationView;

  private View utilizationView;

  private View nonCommunicatingView;

  public DealerMenuFragment_ViewBinding(final DealerMenuFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id, naming the field and method in its
    // message, so a missing card fails at bind time rather than on a later click.
    view = Utils.findRequiredView(source, R.id.cardServiceAlertsDealer, "field 'cardServiceAlertsDealer' and method 'onViewClicked'");
    // castView throws if the view found is not a CardView.
    target.cardServiceAlertsDealer = Utils.castView(view, R.id.cardServiceAlertsDealer, "field 'cardServiceAlertsDealer'", CardView.class);
    serviceAlertsView = view;
    // The anonymous listener captures target, so the fragment stays reachable from this view until
    // unbind removes the listener. ButterKnife's debouncing base class ignores a click that
    // arrives before the previous one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.cardMapDealer, "field 'cardMapDealer' and method 'onViewClicked'");
    target.cardMapDealer = Utils.castView(view, R.id.cardMapDealer, "field 'cardMapDealer'", CardView.class);
    mapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.cardHealthAlertsDealer, "field 'cardHealthAlertsDealer' and method 'onViewClicked'");
    target.cardHealthAlertsDealer = Utils.castView(view, R.id.cardHealthAlertsDealer, "field 'cardHealthAlertsDealer'", CardView.class);
    healthAlertsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.cardMapLocationDealer, "field 'cardMapLocationDealer' and method 'onViewClicked'");
    target.cardMapLocationDealer = Utils.castView(view, R.id.cardMapLocationDealer, "field 'cardMapLocationDealer'", CardView.class);
    mapLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.cardUtilizationDealer, "field 'cardUtilizationDealer' and method 'onViewClicked'");
    target.cardUtilizationDealer = Utils.castView(view, R.id.cardUtilizationDealer, "field 'cardUtilizationDealer'", CardView.class);
    utilizationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.cardNonCommunicatingMachine, "field 'cardNonCommunicatingMachine' and method 'onViewClicked'");
    target.cardNonCommunicatingMachine = Utils.castView(view, R.id.cardNonCommunicatingMachine, "field 'cardNonCommunicatingMachine'", CardView.class);
    nonCommunicatingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    DealerMenuFragment target = this.target;
    // Checking and nulling target first makes unbind single-use: a second call throws
    // IllegalStateException instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardServiceAlertsDealer = null;
    target.cardMapDealer = null;
    target.cardHealthAlertsDealer = null;
    target.cardMapLocationDealer = null;
    target.cardUtilizationDealer = null;
    target.cardNonCommunicatingMachine = null;

    // Removing each listener breaks the link from view to fragment that the anonymous listener
    // created; the stored view fields are then nulled as well.
    serviceAlertsView.setOnClickListener(null);
    serviceAlertsView = null;
    mapView.setOnClickListener(null);
    mapView = null;
    healthAlertsView.setOnClickListener(null);
    healthAlertsView = null;
    mapLocationView.setOnClickListener(null);
    mapLocationView = null;
    utilizationView.setOnClickListener(null);
    utilizationView = null;
    nonCommunicatingView.setOnClickListener(null);
    nonCommunicatingView = null;
  }
}
