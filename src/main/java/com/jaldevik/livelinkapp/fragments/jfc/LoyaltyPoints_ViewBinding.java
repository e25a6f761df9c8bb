/*
 * Connects a LoyaltyPoints screen to its inflated layout. The constructor looks up each required
 * view by id, stores it in the target's fields, and attaches debouncing click listeners that all
 * forward to the target's one onViewClicked(View). The six clickable views are also kept here so
 * that unbind() can later detach their listeners. unbind() may run only once: it nulls every bound
 * field and listener, and a second call throws.
 */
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
import com.jaldevik.livelinkapp.R;

public class LoyaltyPoints_ViewBinding implements Unbinder {
  /**
   * unbind() sets this to null, and a null value marks the binding as cleared.
   */
  private LoyaltyPoints target;

  /**
   * Holds the redeem button so that unbind() can remove the listener set in the constructor. The
   * five view fields below follow the same pattern for the other click sources.
   */
  private View view2131297702;

  private View view2131297912;

  private View view2131296260;

  private View view2131296603;

  private View view2131297708;

  private View view2131296302;

  /**
   * Every lookup here is required. If source lacks one of these ids, or a view has the wrong type,
   * ButterKnife throws and the quoted description names the field or method involved.
   */
  public LoyaltyPoints_ViewBinding(final LoyaltyPoints target, View source) {
    this.target = target;

    View view;
    // Redeem is both a field and a click source, so it is fetched once, cast to Button, and then
    // given its listener.
    view = Utils.findRequiredView(source, R.id.redeem, "field 'redeem' and method 'onViewClicked'");
    target.redeem = Utils.castView(view, R.id.redeem, "field 'redeem'", Button.class);
    view2131297702 = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive before the first one has been
    // handled. The anonymous listener captures target, so it keeps the fragment reachable until
    // unbind() removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.machineRecyclerView = Utils.findRequiredViewAsType(source, R.id.machine_recycler_view, "field 'machineRecyclerView'", RecyclerView.class);
    target.awardpoints = Utils.findRequiredViewAsType(source, R.id.awardpoints, "field 'awardpoints'", TextView.class);
    target.bonuspoints = Utils.findRequiredViewAsType(source, R.id.bonuspoints, "field 'bonuspoints'", TextView.class);
    target.Transferpoints = Utils.findRequiredViewAsType(source, R.id.Transferpoints, "field 'Transferpoints'", TextView.class);
    target.redeemedpoints = Utils.findRequiredViewAsType(source, R.id.redeemedpoints, "field 'redeemedpoints'", TextView.class);
    // nodatatext is bound from the tv_middle id rather than from an id that matches its own name.
    target.nodatatext = Utils.findRequiredViewAsType(source, R.id.tv_middle, "field 'nodatatext'", TextView.class);
    target.nodataview = Utils.findRequiredViewAsType(source, R.id.nodataview, "field 'nodataview'", LinearLayout.class);
    // These four text fields use the suffixed ids. The unsuffixed ids with the same names are
    // separate views that only get click listeners further down.
    target.Awardstext = Utils.findRequiredViewAsType(source, R.id.Awardstext_6, "field 'Awardstext'", TextView.class);
    target.Bonustext = Utils.findRequiredViewAsType(source, R.id.Bonustext_9, "field 'Bonustext'", TextView.class);
    target.Transfertext = Utils.findRequiredViewAsType(source, R.id.Transfertext_2c, "field 'Transfertext'", TextView.class);
    target.redeemedtext = Utils.findRequiredViewAsType(source, R.id.redeemedtext_5ab, "field 'redeemedtext'", TextView.class);
    target.Transactiontext = Utils.findRequiredViewAsType(source, R.id.Transactiontext, "field 'Transactiontext'", TextView.class);
    target.totalptstext = Utils.findRequiredViewAsType(source, R.id.totalptstext, "field 'totalptstext'", TextView.class);
    target.loyaltynotes = Utils.findRequiredViewAsType(source, R.id.loyaltynotes, "field 'loyaltynotes'", TextView.class);
    target.AwardpointsView = Utils.findRequiredViewAsType(source, R.id.AwardpointsView, "field 'AwardpointsView'", LinearLayout.class);
    target.bonuspointsView = Utils.findRequiredViewAsType(source, R.id.bonuspointsView, "field 'bonuspointsView'", LinearLayout.class);
    target.redeemedpointsView = Utils.findRequiredViewAsType(source, R.id.redeemedpointsView, "field 'redeemedpointsView'", LinearLayout.class);
    target.TransferpointsView = Utils.findRequiredViewAsType(source, R.id.TransferpointsView, "field 'TransferpointsView'", LinearLayout.class);
    target.homeScrollView = Utils.findRequiredViewAsType(source, R.id.homeScrollView, "field 'homeScrollView'", NestedScrollView.class);
    // Submitbotton has a click binding but no field in the target, so this class holds the only
    // reference to it.
    view = Utils.findRequiredView(source, R.id.Submitbotton, "method 'onViewClicked'");
    view2131297912 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // This listener and the five others all call the same onViewClicked. The target can tell them
    // apart only through the clicked View it receives.
    view = Utils.findRequiredView(source, R.id.Awardstext, "method 'onViewClicked'");
    view2131296260 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.Bonustext, "method 'onViewClicked'");
    view2131296603 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.redeemedtext, "method 'onViewClicked'");
    view2131297708 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.Transfertext, "method 'onViewClicked'");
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
    // The field is read into a local and nulled before any clearing, so a repeated call fails on
    // the check instead of running twice.
    LoyaltyPoints target = this.target;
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

    // Removing the listeners drops the captured target reference from each view, not just this
    // binding's reference to the view.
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
