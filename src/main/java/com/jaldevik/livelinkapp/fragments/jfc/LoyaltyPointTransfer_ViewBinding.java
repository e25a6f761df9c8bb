/*
 * Binds a LoyaltyPointTransfer's view fields to views found by id under a root view, and sends
 * clicks from five of those views to the target's onClick. unbind undoes all of it. The
 * constructor does every lookup at once, so it must run after the layout is inflated and before
 * the target reads any bound field. unbind nulls each field the constructor set and then detaches
 * the five click listeners. The two calls must each run once, in that order.
 */
package com.jaldevik.livelinkapp.fragments.jfc;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldevik.livelinkapp.R;

public class LoyaltyPointTransfer_ViewBinding implements Unbinder {
  /**
   * The bound object. unbind sets it to null and uses that null to reject any later unbind call.
   */
  private LoyaltyPointTransfer target;

  /**
   * Each clickable view is also kept here so unbind can still remove its listener after it has
   * nulled the matching field on the target.
   */
  private View brandItemView;

  private View mobileItemView;

  private View userItemView;

  private View retailerItemView;

  private View submitView;

  /**
   * Every lookup is required. A missing id makes the constructor throw with the quoted field
   * description in the message, so the source layout must contain every id below.
   */
  public LoyaltyPointTransfer_ViewBinding(LoyaltyPointTransfer target, View source) {
    this.target = target;

    target.Mobilecontainer = Utils.findRequiredViewAsType(source, R.id.Mobilecontainer, "field 'Mobilecontainer'", LinearLayout.class);
    target.descriptioncontainer = Utils.findRequiredViewAsType(source, R.id.descriptioncontainer, "field 'descriptioncontainer'", LinearLayout.class);
    target.pointscontainer = Utils.findRequiredViewAsType(source, R.id.pointscontainer, "field 'pointscontainer'", LinearLayout.class);
    target.loyaltynotes = Utils.findRequiredViewAsType(source, R.id.loyaltynotes, "field 'loyaltynotes'", TextView.class);
    target.Transferto = Utils.findRequiredViewAsType(source, R.id.Transferto, "field 'Transferto'", TextView.class);
    target.Pointstext = Utils.findRequiredViewAsType(source, R.id.Pointstext, "field 'Pointstext'", TextView.class);
    target.Points = Utils.findRequiredViewAsType(source, R.id.Points, "field 'Points'", EditText.class);
    target.Mobiletext = Utils.findRequiredViewAsType(source, R.id.Mobiletext, "field 'Mobiletext'", TextView.class);
    target.description_text = Utils.findRequiredViewAsType(source, R.id.description_text, "field 'description_text'", TextView.class);
    target.notes_text = Utils.findRequiredViewAsType(source, R.id.notes_text, "field 'notes_text'", TextView.class);
    target.mobileNo = Utils.findRequiredViewAsType(source, R.id.mobileNo, "field 'mobileNo'", EditText.class);
    target.remarks = Utils.findRequiredViewAsType(source, R.id.remarks, "field 'remarks'", EditText.class);
    target.retailertext = Utils.findRequiredViewAsType(source, R.id.retailertext, "field 'retailertext'", TextView.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", TextView.class);
    // A view that is both a field and a click source is found once untyped, cast for the field,
    // and then the same instance gets the listener. Its description string names both uses for the
    // error message.
    View view;
    view = Utils.findRequiredView(source, R.id.brand_item, "field 'brand_item' and method 'onClick'");
    target.brand_item = Utils.castView(view, R.id.brand_item, "field 'brand_item'", LinearLayout.class);
    brandItemView = view;
    // Debounced, so a second click that arrives before the main thread finishes the first is
    // dropped. Every clickable view forwards to the same target.onClick, which must tell them
    // apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This captures the constructor's target parameter, so the listener keeps the target
        // reachable until unbind detaches it.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mobile_item, "field 'mobile_item' and method 'onClick'");
    target.mobile_item = Utils.castView(view, R.id.mobile_item, "field 'mobile_item'", LinearLayout.class);
    mobileItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_item, "field 'user_item' and method 'onClick'");
    target.user_item = Utils.castView(view, R.id.user_item, "field 'user_item'", LinearLayout.class);
    userItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.stateview = Utils.findRequiredViewAsType(source, R.id.stateview, "field 'stateview'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.retailerview, "field 'retailerview' and method 'onClick'");
    target.retailerview = Utils.castView(view, R.id.retailerview, "field 'retailerview'", LinearLayout.class);
    retailerItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The field name and the id differ here (statespinner against state_spinner). The description
    // quotes the field name, not the id.
    target.statespinner = Utils.findRequiredViewAsType(source, R.id.state_spinner, "field 'statespinner'", Spinner.class);
    target.retailerspinner = Utils.findRequiredViewAsType(source, R.id.retailer_spinner, "field 'retailerspinner'", Spinner.class);
    target.mobile_radio = Utils.findRequiredViewAsType(source, R.id.mobile_radio, "field 'mobile_radio'", ImageView.class);
    target.brand_radio = Utils.findRequiredViewAsType(source, R.id.brand_radio, "field 'brand_radio'", ImageView.class);
    target.user_radio = Utils.findRequiredViewAsType(source, R.id.user_radio, "field 'user_radio'", ImageView.class);
    target.brand_logo = Utils.findRequiredViewAsType(source, R.id.brand_logo, "field 'brand_logo'", ImageView.class);
    target.Brand_text = Utils.findRequiredViewAsType(source, R.id.Brand_text, "field 'Brand_text'", TextView.class);
    target.selectuser = Utils.findRequiredViewAsType(source, R.id.selectuser, "field 'selectuser'", TextView.class);
    target.brandname = Utils.findRequiredViewAsType(source, R.id.brandname, "field 'brandname'", TextView.class);
    target.totalpoint = Utils.findRequiredViewAsType(source, R.id.totalpoint, "field 'totalpoint'", TextView.class);
    target.mobile = Utils.findRequiredViewAsType(source, R.id.mobile, "field 'mobile'", TextView.class);
    view = Utils.findRequiredView(source, R.id.Submitbotton, "field 'Submitbotton' and method 'onClick'");
    target.Submitbotton = Utils.castView(view, R.id.Submitbotton, "field 'Submitbotton'", Button.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.transfer_view = Utils.findRequiredViewAsType(source, R.id.transfer_view, "field 'transfer_view'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LoyaltyPointTransfer target = this.target;
    // A second unbind fails here instead of running on fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the guard above trips on every later call.
    this.target = null;

    // Drops every view reference the target holds, so the target no longer keeps the old view tree
    // alive. This list has to match the fields set in the constructor.
    target.Mobilecontainer = null;
    target.descriptioncontainer = null;
    target.pointscontainer = null;
    target.loyaltynotes = null;
    target.Transferto = null;
    target.Pointstext = null;
    target.Points = null;
    target.Mobiletext = null;
    target.description_text = null;
    target.notes_text = null;
    target.mobileNo = null;
    target.remarks = null;
    target.retailertext = null;
    target.state = null;
    target.brand_item = null;
    target.mobile_item = null;
    target.user_item = null;
    target.stateview = null;
    target.retailerview = null;
    target.statespinner = null;
    target.retailerspinner = null;
    target.mobile_radio = null;
    target.brand_radio = null;
    target.user_radio = null;
    target.brand_logo = null;
    target.Brand_text = null;
    target.selectuser = null;
    target.brandname = null;
    target.totalpoint = null;
    target.mobile = null;
    target.Submitbotton = null;
    target.transfer_view = null;

    // Listeners are removed through the saved views because the target's fields were nulled above.
    // Without this, a view that outlives the binding would keep calling into the target.
    brandItemView.setOnClickListener(null);
    brandItemView = null;
    mobileItemView.setOnClickListener(null);
    mobileItemView = null;
    userItemView.setOnClickListener(null);
    userItemView = null;
    retailerItemView.setOnClickListener(null);
    retailerItemView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
