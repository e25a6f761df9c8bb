/*
 * Connects DealerHomeFragment's annotated fields and its click handler to the inflated view. The
 * constructor looks up each view by id, checks its type, stores it in the fragment, and routes
 * clicks on the three tab layouts to onViewClicked. unbind reverses this: it nulls every field and
 * detaches the listeners, and it may run only once per binding.
 */
package com.jaldevik.livelinkapp.dealer.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.customviews.HelpCallOptionsView;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

public class DealerHomeFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields this fills. unbind sets it to null, which marks the binding as released.
   */
  private DealerHomeFragment target;

  /**
   * The clickable views are kept here so unbind can still remove their listeners after the
   * fragment's fields have been nulled.
   */
  private View serviceOverdueView;

  private View serviceDueView;

  private View allMachineView;

  public DealerHomeFragment_ViewBinding(final DealerHomeFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the field in the message, if the id is missing from the layout or
    // the view has another type. A mismatch between layout and field therefore shows up at bind
    // time.
    target.progressBar1 = Utils.findRequiredViewAsType(source, R.id.progressBar1, "field 'progressBar1'", CircularProgressBar.class);
    target.progressBar2 = Utils.findRequiredViewAsType(source, R.id.progressBar2, "field 'progressBar2'", CircularProgressBar.class);
    target.progressBar3 = Utils.findRequiredViewAsType(source, R.id.progressBar3, "field 'progressBar3'", CircularProgressBar.class);
    target.progressStatus1 = Utils.findRequiredViewAsType(source, R.id.progress_status1, "field 'progressStatus1'", TextView.class);
    target.progressStatus2 = Utils.findRequiredViewAsType(source, R.id.progress_status2, "field 'progressStatus2'", TextView.class);
    target.progressStatus3 = Utils.findRequiredViewAsType(source, R.id.progress_status3, "field 'progressStatus3'", TextView.class);
    // A view that is both a field and a click target is found once, cast for the field,
    // remembered, and given a debounced listener that forwards the clicked view to onViewClicked.
    view = Utils.findRequiredView(source, R.id.service_overdue, "field 'serviceOverdue' and method 'onViewClicked'");
    target.serviceOverdue = Utils.castView(view, R.id.service_overdue, "field 'serviceOverdue'", RelativeLayout.class);
    serviceOverdueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.service_due, "field 'serviceDue' and method 'onViewClicked'");
    target.serviceDue = Utils.castView(view, R.id.service_due, "field 'serviceDue'", RelativeLayout.class);
    serviceDueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cardTitleText = Utils.findRequiredViewAsType(source, R.id.card_title_text, "field 'cardTitleText'", TextView.class);
    target.tabTitle1 = Utils.findRequiredViewAsType(source, R.id.tab_title1, "field 'tabTitle1'", TextView.class);
    target.tabTitle2 = Utils.findRequiredViewAsType(source, R.id.tab_title2, "field 'tabTitle2'", TextView.class);
    target.tabTitle3 = Utils.findRequiredViewAsType(source, R.id.tab_title3, "field 'tabTitle3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.all_machine, "field 'allMachine' and method 'onViewClicked'");
    target.allMachine = Utils.castView(view, R.id.all_machine, "field 'allMachine'", RelativeLayout.class);
    allMachineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tabData = Utils.findRequiredViewAsType(source, R.id.tab_data, "field 'tabData'", RecyclerView.class);
    target.helpCallOptionsView = Utils.findRequiredViewAsType(source, R.id.help_call_options_view, "field 'helpCallOptionsView'", HelpCallOptionsView.class);
  }

  @Override
  public void unbind() {
    DealerHomeFragment target = this.target;
    // A second call throws IllegalStateException rather than quietly running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on, the fragment's view fields are null, so anything running later, such as a
    // network callback, has to check them.
    target.progressBar1 = null;
    target.progressBar2 = null;
    target.progressBar3 = null;
    target.progressStatus1 = null;
    target.progressStatus2 = null;
    target.progressStatus3 = null;
    target.serviceOverdue = null;
    target.serviceDue = null;
    target.cardTitleText = null;
    target.tabTitle1 = null;
    target.tabTitle2 = null;
    target.tabTitle3 = null;
    target.allMachine = null;
    target.tabData = null;
    target.helpCallOptionsView = null;

    // Removing the listeners means the remembered views no longer route clicks to the released
    // fragment.
    serviceOverdueView.setOnClickListener(null);
    serviceOverdueView = null;
    serviceDueView.setOnClickListener(null);
    serviceDueView = null;
    allMachineView.setOnClickListener(null);
    allMachineView = null;
  }
}
