package com.jaldevik.livelinkapp.fragments.jfc;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds LoyaltyPoints to its views. The constructor finds each view in source by id, stores it on
 * the fragment and wires six click targets. unbind() undoes both. The field names, types and ids
 * here must match the fields declared on LoyaltyPoints.
 */
public class LoyaltyPoints_ViewBinding implements Unbinder {
  private LoyaltyPoints target;

  /**
   * One field per clickable view, kept only so unbind() can detach that view's listener.
   */
  private View view2131297702;

  private View view2131297912;

  private View view2131296260;

  private View view2131296603;

  private View view2131297708;

  private View view2131296302;

  public LoyaltyPoints_ViewBinding(final LoyaltyPoints target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if source has no view with this id. The description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, 2131297702, "field 'redeem' and method 'onViewClicked'");
    // The same view is both the redeem field and a click target, so it is looked up once and then
    // cast to Button.
    target.redeem = Utils.castView(view, 2131297702, "field 'redeem'", Button.class);
    view2131297702 = view;
    // DebouncingOnClickListener drops any click that arrives before the current one has been
    // handled, so one tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All six listeners call the same method, so onViewClicked must tell the views apart by
        // the clicked view's id.
        target.onViewClicked(clicked);
      }
    });
    target.machineRecyclerView = Utils.findRequiredViewAsType(source, 2131297697, "field 'machineRecyclerView'", RecyclerView.class);
    target.awardpoints = Utils.findRequiredViewAsType(source, 2131296565, "field 'awardpoints'", TextView.class);
    target.bonuspoints = Utils.findRequiredViewAsType(source, 2131296602, "field 'bonuspoints'", TextView.class);
    target.Transferpoints = Utils.findRequiredViewAsType(source, 2131296299, "field 'Transferpoints'", TextView.class);
    target.redeemedpoints = Utils.findRequiredViewAsType(source, 2131297706, "field 'redeemedpoints'", TextView.class);
    target.nodatatext = Utils.findRequiredViewAsType(source, 2131297533, "field 'nodatatext'", TextView.class);
    target.nodataview = Utils.findRequiredViewAsType(source, 2131297534, "field 'nodataview'", LinearLayout.class);
    target.Awardstext = Utils.findRequiredViewAsType(source, 2131296262, "field 'Awardstext'", TextView.class);
    target.Bonustext = Utils.findRequiredViewAsType(source, 2131296265, "field 'Bonustext'", TextView.class);
    target.Transfertext = Utils.findRequiredViewAsType(source, 2131296300, "field 'Transfertext'", TextView.class);
    target.redeemedtext = Utils.findRequiredViewAsType(source, 2131297707, "field 'redeemedtext'", TextView.class);
    target.Transactiontext = Utils.findRequiredViewAsType(source, 2131296297, "field 'Transactiontext'", TextView.class);
    target.totalptstext = Utils.findRequiredViewAsType(source, 2131298019, "field 'totalptstext'", TextView.class);
    target.loyaltynotes = Utils.findRequiredViewAsType(source, 2131297332, "field 'loyaltynotes'", TextView.class);
    target.AwardpointsView = Utils.findRequiredViewAsType(source, 2131296261, "field 'AwardpointsView'", LinearLayout.class);
    target.bonuspointsView = Utils.findRequiredViewAsType(source, 2131296604, "field 'bonuspointsView'", LinearLayout.class);
    target.redeemedpointsView = Utils.findRequiredViewAsType(source, 2131297709, "field 'redeemedpointsView'", LinearLayout.class);
    target.TransferpointsView = Utils.findRequiredViewAsType(source, 2131296303, "field 'TransferpointsView'", LinearLayout.class);
    target.homeScrollView = Utils.findRequiredViewAsType(source, 2131297154, "field 'homeScrollView'", NestedScrollView.class);
    // Click-only view. Target has no field for it, so this reference is the only one unbind() can
    // clear.
    view = Utils.findRequiredView(source, 2131297912, "method 'onViewClicked'");
    view2131297912 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, 2131296260, "method 'onViewClicked'");
    view2131296260 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, 2131296603, "method 'onViewClicked'");
    view2131296603 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, 2131297708, "method 'onViewClicked'");
    view2131297708 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, 2131296302, "method 'onViewClicked'");
    view2131296302 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    LoyaltyPoints target = this.target;
    // Clearing target first makes unbind() one-shot: a second call throws instead of touching the
    // views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.redeem = null;
    target.machineRecyclerView = null;
    target.awardpoints = null;
    target.bonuspoints = null;
    target.Transferpoints = null;
    target.redeemedpoints = null;
    target.nodatatext = null;
    target.nodataview = null;
    target.Awardstext = null;
    target.Bonustext = null;
    target.Transfertext = null;
    target.redeemedtext = null;
    target.Transactiontext = null;
    target.totalptstext = null;
    target.loyaltynotes = null;
    target.AwardpointsView = null;
    target.bonuspointsView = null;
    target.redeemedpointsView = null;
    target.TransferpointsView = null;
    target.homeScrollView = null;

    // Each listener holds target, so it is removed before the view reference is dropped.
    view2131297702.setOnClickListener(null);
    view2131297702 = null;
    view2131297912.setOnClickListener(null);
    view2131297912 = null;
    view2131296260.setOnClickListener(null);
    view2131296260 = null;
    view2131296603.setOnClickListener(null);
    view2131296603 = null;
    view2131297708.setOnClickListener(null);
    view2131297708 = null;
    view2131296302.setOnClickListener(null);
    view2131296302 = null;
  }
}
