/*
 * Connects a QRSuccessDetail fragment to its inflated layout. ButterKnife.bind constructs this
 * class and passes it the fragment and its root view. The constructor fills all sixteen view
 * fields and routes feedback_view clicks to onViewClicked. unbind() clears those fields and the
 * listener, and may be called only once.
 */
package com.jaldevik.livelinkapp.fragments.jfc;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.jaldevik.livelinkapp.R;

public class QRSuccessDetail_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind(); a null value means the binding has already been cleared.
   */
  private QRSuccessDetail target;

  /**
   * The feedback row, kept so that unbind() can detach its click listener.
   */
  private View view2131297027;

  /**
   * Each lookup is required, so a missing id or a view of the wrong type throws, naming the field
   * from its description string.
   */
  public QRSuccessDetail_ViewBinding(final QRSuccessDetail target, View source) {
    this.target = target;

    View view;
    target.brandName = Utils.findRequiredViewAsType(source, R.id.brand_name, "field 'brandName'", TextView.class);
    target.productNo = Utils.findRequiredViewAsType(source, R.id.product_no, "field 'productNo'", TextView.class);
    target.productNoData = Utils.findRequiredViewAsType(source, R.id.product_no_data, "field 'productNoData'", TextView.class);
    target.productMRP = Utils.findRequiredViewAsType(source, R.id.product_mrp, "field 'productMRP'", TextView.class);
    target.productMRPtext = Utils.findRequiredViewAsType(source, R.id.product_mrp_text, "field 'productMRPtext'", TextView.class);
    target.productDate = Utils.findRequiredViewAsType(source, R.id.product_date, "field 'productDate'", TextView.class);
    target.batchNo = Utils.findRequiredViewAsType(source, R.id.batch_no, "field 'batchNo'", TextView.class);
    target.congrattext = Utils.findRequiredViewAsType(source, R.id.congrats_text, "field 'congrattext'", TextView.class);
    target.genuinetext = Utils.findRequiredViewAsType(source, R.id.genuine_text, "field 'genuinetext'", TextView.class);
    target.credittext = Utils.findRequiredViewAsType(source, R.id.credit_text, "field 'credittext'", TextView.class);
    target.batchtext = Utils.findRequiredViewAsType(source, R.id.batch_text, "field 'batchtext'", TextView.class);
    target.feedback = Utils.findRequiredViewAsType(source, R.id.feedback, "field 'feedback'", TextView.class);
    // The feedback row is both a field and a click source, so it is found once, cast to
    // LinearLayout, and then given a listener.
    view = Utils.findRequiredView(source, R.id.feedback_view, "field 'feedbackview' and method 'onViewClicked'");
    target.feedbackview = Utils.castView(view, R.id.feedback_view, "field 'feedbackview'", LinearLayout.class);
    view2131297027 = view;
    // Repeat clicks that arrive before the first has been handled are ignored. The listener
    // captures target until unbind() removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.creditpointView = Utils.findRequiredViewAsType(source, R.id.creditpoint_view, "field 'creditpointView'", CardView.class);
    // The loyaltynotes field is filled from the R.id.loyaltynotes view.
    target.loyaltynotes = Utils.findRequiredViewAsType(source, R.id.loyaltynotes, "field 'loyaltynotes'", TextView.class);
    target.datetext = Utils.findRequiredViewAsType(source, R.id.date_text, "field 'datetext'", TextView.class);
  }

  @Override
  public void unbind() {
    QRSuccessDetail target = this.target;
    // Nulling the field first makes any later call fail here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.brandName = null;
    target.productNo = null;
    target.productNoData = null;
    target.productMRP = null;
    target.productMRPtext = null;
    target.productDate = null;
    target.batchNo = null;
    target.congrattext = null;
    target.genuinetext = null;
    target.credittext = null;
    target.batchtext = null;
    target.feedback = null;
    target.feedbackview = null;
    target.creditpointView = null;
    target.loyaltynotes = null;
    target.datetext = null;

    // Removing the listener frees the target reference captured by the anonymous class.
    view2131297027.setOnClickListener(null);
    view2131297027 = null;
  }
}
