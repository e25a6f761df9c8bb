/*
 * Connects HelpCallOptionsView to its layout. The constructor looks up each of eight child views
 * by id in source, casts it, stores it into the target's field, and attaches a debouncing click
 * listener that forwards to target.onViewClicked. It also keeps its own reference to each view, so
 * unbind can detach the listeners after the target's fields have been nulled. Each instance can be
 * unbound only once.
 */
package com.jaldevik.livelinkapp.customviews;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.jaldevik.livelinkapp.R;

public class HelpCallOptionsView_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind and used as the guard against a second unbind.
   */
  private HelpCallOptionsView target;

  /**
   * This and the following view fields exist only so unbind can remove each click listener.
   */
  private View callServiceView;

  private View callPartsView;

  private View callSalesView;

  private View callOtherAssistView;

  private View helpView;

  private View callingOptionsView;

  private View closeHelpView;

  private View callFeedbackView;

  /**
   * When bound through ButterKnife.bind(this), source is the target itself. findRequiredView fails
   * with the given description if an id is missing, so the inflated layout must contain all eight
   * ids.
   */
  public HelpCallOptionsView_ViewBinding(HelpCallOptionsView target, View source) {
    this.target = target;

    View view;

    view = Utils.findRequiredView(source, R.id.callService, "field 'callServiceContainer' and method 'onViewClicked'");
    // castView fails with the field description if the found view is not a LinearLayout.
    target.callServiceContainer = Utils.castView(view, R.id.callService, "field 'callServiceContainer'", LinearLayout.class);
    callServiceView = view;
    // The debouncing listener drops a click that arrives while a previous one is still pending, so
    // a double tap does not start two activities.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed on so the handler can switch on its id.
        target.onViewClicked(v);
      }
    });


    view = Utils.findRequiredView(source, R.id.callParts, "field 'callPartsContainer' and method 'onViewClicked'");
    target.callPartsContainer = Utils.castView(view, R.id.callParts, "field 'callPartsContainer'", LinearLayout.class);
    callPartsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });


    view = Utils.findRequiredView(source, R.id.callSales, "field 'callSalesContainer' and method 'onViewClicked'");
    target.callSalesContainer = Utils.castView(view, R.id.callSales, "field 'callSalesContainer'", LinearLayout.class);
    callSalesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });


    view = Utils.findRequiredView(source, R.id.callOthersAssist, "field 'callOtherAssistContainer' and method 'onViewClicked'");
    target.callOtherAssistContainer = Utils.castView(view, R.id.callOthersAssist, "field 'callOtherAssistContainer'", LinearLayout.class);
    callOtherAssistView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });


    // The help container is cast to RelativeLayout, unlike the LinearLayout option rows.
    view = Utils.findRequiredView(source, R.id.helpContainer, "field 'helpContainer' and method 'onViewClicked'");
    target.helpContainer = Utils.castView(view, R.id.helpContainer, "field 'helpContainer'", RelativeLayout.class);
    helpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });


    view = Utils.findRequiredView(source, R.id.callingOptions, "field 'callingOptions' and method 'onViewClicked'");
    target.callingOptions = Utils.castView(view, R.id.callingOptions, "field 'callingOptions'", LinearLayout.class);
    callingOptionsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });


    // The close control is bound as an ImageView, yet is routed to the same handler as the rows.
    view = Utils.findRequiredView(source, R.id.closeHelp, "field 'closeHelp' and method 'onViewClicked'");
    target.closeHelp = Utils.castView(view, R.id.closeHelp, "field 'closeHelp'", ImageView.class);
    closeHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });


    view = Utils.findRequiredView(source, R.id.callFeedbackContainer, "field 'callFeedbackContainer' and method 'onViewClicked'");
    target.callFeedbackContainer = Utils.castView(view, R.id.callFeedbackContainer, "field 'callFeedbackContainer'", LinearLayout.class);
    callFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    HelpCallOptionsView target = this.target;
    // A second unbind on the same binding fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before anything else, so the guard above already trips for any later
    // call.
    this.target = null;

    target.callServiceContainer = null;
    target.callPartsContainer = null;
    target.callSalesContainer = null;
    target.callOtherAssistContainer = null;
    target.helpContainer = null;
    target.callingOptions = null;
    target.closeHelp = null;
    target.callFeedbackContainer = null;

    // Listeners are removed through this class's own references because the target's fields were
    // nulled just above.
    callServiceView.setOnClickListener(null);
    callServiceView = null;
    callPartsView.setOnClickListener(null);
    callPartsView = null;
    callSalesView.setOnClickListener(null);
    callSalesView = null;
    callOtherAssistView.setOnClickListener(null);
    callOtherAssistView = null;
    helpView.setOnClickListener(null);
    helpView = null;
    callingOptionsView.setOnClickListener(null);
    callingOptionsView = null;
    closeHelpView.setOnClickListener(null);
    closeHelpView = null;
    callFeedbackView.setOnClickListener(null);
    callFeedbackView = null;
  }
}
