/*
 * Connects DealerAlertPreferencesActivity to its layout through ButterKnife. The constructor looks
 * up the toolbar and eighteen TextViews by resource id and writes them into the activity's fields.
 * It then gives eighteen configure views and the submit view a debounced click listener, and every
 * one of these listeners forwards to the activity's single onViewClicked method. Those nineteen
 * clickable views are also kept here so that unbind can detach their listeners. The binding must
 * be built after the layout exists, and unbind works exactly once; after it, the activity's bound
 * fields are null.
 */
package com.jaldevik.livelinkapp.dealer.Screen;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldevik.livelinkapp.R;

public class DealerAlertPreferencesActivity_ViewBinding implements Unbinder {
  /**
   * The activity that receives the looked-up views and the clicks. unbind sets it to null, and
   * that null is how a second unbind call is detected.
   */
  private DealerAlertPreferencesActivity target;

  /**
   * clickable1 to clickable19 each hold the view that got the matching listener in the
   * constructor, numbered in attachment order. They are read only in unbind, where their listeners
   * are removed; without them the views would stay reachable through the listeners.
   */
  private View clickable1;

  private View clickable2;

  private View clickable3;

  private View clickable4;

  private View clickable5;

  private View clickable6;

  private View clickable7;

  private View clickable8;

  private View clickable9;

  private View clickable10;

  private View clickable11;

  private View clickable12;

  private View clickable13;

  private View clickable14;

  private View clickable15;

  private View clickable16;

  private View clickable17;

  private View clickable18;

  private View clickable19;

  /**
   * Uses the window's decor view as the search root, so the whole view tree of the activity is
   * searched. It has to run after the activity's content view is set, or every required lookup
   * fails and throws.
   */
  public DealerAlertPreferencesActivity_ViewBinding(DealerAlertPreferencesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source may be any view whose subtree holds every id named below. Passing a smaller root than
   * the decor view works only if all nineteen fields and nineteen clickables sit inside it.
   */
  public DealerAlertPreferencesActivity_ViewBinding(DealerAlertPreferencesActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable lookup in turn. Each value is copied into its own clickableN field
    // right away, because the next lookup overwrites this variable.
    View view;
    // ButterKnife's required lookups throw if an id is missing from source or the view is not of
    // the given class, and the quoted text names the field in that error. Nothing is rolled back,
    // so fields assigned before a failing lookup keep their values.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.alertPreferenceServiceReminder1Sms = Utils.findRequiredViewAsType(source, R.id.alertPreferenceServiceReminder1Sms, "field 'alertPreferenceServiceReminder1Sms'", TextView.class);
    target.alertPreferenceServiceReminder2Sms = Utils.findRequiredViewAsType(source, R.id.alertPreferenceServiceReminder2Sms, "field 'alertPreferenceServiceReminder2Sms'", TextView.class);
    target.alertPreferenceServiceOverdueSms = Utils.findRequiredViewAsType(source, R.id.alertPreferenceServiceOverdueSms, "field 'alertPreferenceServiceOverdueSms'", TextView.class);
    target.alertPreferenceUtilizationReminder1Sms = Utils.findRequiredViewAsType(source, R.id.alertPreferenceUtilizationReminder1Sms, "field 'alertPreferenceUtilizationReminder1Sms'", TextView.class);
    target.alertPreferenceSecurityReminder1Sms = Utils.findRequiredViewAsType(source, R.id.alertPreferenceSecurityReminder1Sms, "field 'alertPreferenceSecurityReminder1Sms'", TextView.class);
    target.alertPreferenceSecurityReminder2Sms = Utils.findRequiredViewAsType(source, R.id.alertPreferenceSecurityReminder2Sms, "field 'alertPreferenceSecurityReminder2Sms'", TextView.class);
    target.alertPreferenceSecurityReminder3Sms = Utils.findRequiredViewAsType(source, R.id.alertPreferenceSecurityReminder3Sms, "field 'alertPreferenceSecurityReminder3Sms'", TextView.class);
    target.alertPreferenceLandmarkArrivalSms = Utils.findRequiredViewAsType(source, R.id.alertPreferenceLandmarkArrivalSms, "field 'alertPreferenceLandmarkArrivalSms'", TextView.class);
    target.alertPreferenceLandmarkDepartureSms = Utils.findRequiredViewAsType(source, R.id.alertPreferenceLandmarkDepartureSms, "field 'alertPreferenceLandmarkDepartureSms'", TextView.class);
    target.alertPreferenceHealthReminder1Sms = Utils.findRequiredViewAsType(source, R.id.alertPreferenceHealthReminder1Sms, "field 'alertPreferenceHealthReminder1Sms'", TextView.class);
    target.alertPreferenceHealthReminder2Sms = Utils.findRequiredViewAsType(source, R.id.alertPreferenceHealthReminder2Sms, "field 'alertPreferenceHealthReminder2Sms'", TextView.class);
    target.alertPreferenceHealthReminder3Sms = Utils.findRequiredViewAsType(source, R.id.alertPreferenceHealthReminder3Sms, "field 'alertPreferenceHealthReminder3Sms'", TextView.class);
    target.alertPreferenceHealthReminder4Sms = Utils.findRequiredViewAsType(source, R.id.alertPreferenceHealthReminder4Sms, "field 'alertPreferenceHealthReminder4Sms'", TextView.class);
    target.alertPreferenceHealthReminder5Sms = Utils.findRequiredViewAsType(source, R.id.alertPreferenceHealthReminder5Sms, "field 'alertPreferenceHealthReminder5Sms'", TextView.class);
    target.alertPreferenceHealthReminder6Sms = Utils.findRequiredViewAsType(source, R.id.alertPreferenceHealthReminder6Sms, "field 'alertPreferenceHealthReminder6Sms'", TextView.class);
    target.alertPreferenceHealthReminder7Sms = Utils.findRequiredViewAsType(source, R.id.alertPreferenceHealthReminder7Sms, "field 'alertPreferenceHealthReminder7Sms'", TextView.class);
    target.alertPreferenceHealthReminder8Sms = Utils.findRequiredViewAsType(source, R.id.alertPreferenceHealthReminder8Sms, "field 'alertPreferenceHealthReminder8Sms'", TextView.class);
    target.alertPreferenceHealthReminder9Sms = Utils.findRequiredViewAsType(source, R.id.alertPreferenceHealthReminder9Sms, "field 'alertPreferenceHealthReminder9Sms'", TextView.class);
    // findRequiredView checks only that the view exists and does no cast, because a click target
    // only needs to be a View; the quoted text names the handler method in the error instead of a
    // field.
    view = Utils.findRequiredView(source, R.id.alertPreferenceServiceReminder1Configure, "method 'onViewClicked'");
    clickable1 = view;
    // The anonymous listener captures the constructor's target parameter, so this view holds a
    // strong reference to the activity until unbind clears the listener. DebouncingOnClickListener
    // drops rapid repeat clicks and calls doClick only for clicks that get through.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the clicked view itself to the handler, since every listener calls the same
        // method and the view is the only thing that tells them apart.
        target.onViewClicked(v);
      }
    });
    // The second configure view repeats the same pattern as the first: required lookup, store in
    // its own clickable field, then a debounced listener to onViewClicked.
    view = Utils.findRequiredView(source, R.id.alertPreferenceServiceReminder2Configure, "method 'onViewClicked'");
    clickable2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.alertPreferenceServiceOverdueConfigure, "method 'onViewClicked'");
    clickable3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.alertPreferenceUtilizationReminder1Configure, "method 'onViewClicked'");
    clickable4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.alertPreferenceSecurityReminder1Configure, "method 'onViewClicked'");
    clickable5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.alertPreferenceSecurityReminder2Configure, "method 'onViewClicked'");
    clickable6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.alertPreferenceSecurityReminder3Configure, "method 'onViewClicked'");
    clickable7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.alertPreferenceLandmarkArrivalConfigure, "method 'onViewClicked'");
    clickable8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.alertPreferenceLandmarkDepartureConfigure, "method 'onViewClicked'");
    clickable9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The nine health-reminder configure views take clickable10 through clickable18 in order, so
    // each one's position among the fields is its reminder number plus nine; for example,
    // HealthReminder4 is clickable13.
    view = Utils.findRequiredView(source, R.id.alertPreferenceHealthReminder1Configure, "method 'onViewClicked'");
    clickable10 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.alertPreferenceHealthReminder2Configure, "method 'onViewClicked'");
    clickable11 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.alertPreferenceHealthReminder3Configure, "method 'onViewClicked'");
    clickable12 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.alertPreferenceHealthReminder4Configure, "method 'onViewClicked'");
    clickable13 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.alertPreferenceHealthReminder5Configure, "method 'onViewClicked'");
    clickable14 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.alertPreferenceHealthReminder6Configure, "method 'onViewClicked'");
    clickable15 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.alertPreferenceHealthReminder7Configure, "method 'onViewClicked'");
    clickable16 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.alertPreferenceHealthReminder8Configure, "method 'onViewClicked'");
    clickable17 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This is the last configure view, and it goes into clickable18. Any configure view added
    // later needs a new field here and a matching detach step in unbind.
    view = Utils.findRequiredView(source, R.id.alertPreferenceHealthReminder9Configure, "method 'onViewClicked'");
    clickable18 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The submit view is sent to the same onViewClicked as the configure views, so the handler has
    // to tell submit apart from the configure buttons by the view it receives.
    view = Utils.findRequiredView(source, R.id.tvSubmit, "method 'onViewClicked'");
    clickable19 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the field into a local before clearing it, so the rest of the method can still null
    // the activity's fields after this.target is gone.
    DealerAlertPreferencesActivity target = this.target;
    // A second unbind call finds target already null and throws, instead of running the clearing
    // steps again on views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before releasing anything keeps this object from holding the activity
    // once unbind has started.
    this.target = null;

    // Nulling each field releases the activity's references to views of a layout that may be
    // destroyed. Code that touches these fields after unbind gets null.
    target.toolbar = null;
    target.alertPreferenceServiceReminder1Sms = null;
    target.alertPreferenceServiceReminder2Sms = null;
    target.alertPreferenceServiceOverdueSms = null;
    target.alertPreferenceUtilizationReminder1Sms = null;
    target.alertPreferenceSecurityReminder1Sms = null;
    target.alertPreferenceSecurityReminder2Sms = null;
    target.alertPreferenceSecurityReminder3Sms = null;
    target.alertPreferenceLandmarkArrivalSms = null;
    target.alertPreferenceLandmarkDepartureSms = null;
    target.alertPreferenceHealthReminder1Sms = null;
    target.alertPreferenceHealthReminder2Sms = null;
    target.alertPreferenceHealthReminder3Sms = null;
    target.alertPreferenceHealthReminder4Sms = null;
    target.alertPreferenceHealthReminder5Sms = null;
    target.alertPreferenceHealthReminder6Sms = null;
    target.alertPreferenceHealthReminder7Sms = null;
    target.alertPreferenceHealthReminder8Sms = null;
    target.alertPreferenceHealthReminder9Sms = null;

    // Removing each listener breaks the chain from view to listener to activity that the
    // constructor set up. The field is then nulled so this binding holds no views either.
    clickable1.setOnClickListener(null);
    clickable1 = null;
    clickable2.setOnClickListener(null);
    clickable2 = null;
    clickable3.setOnClickListener(null);
    clickable3 = null;
    clickable4.setOnClickListener(null);
    clickable4 = null;
    clickable5.setOnClickListener(null);
    clickable5 = null;
    clickable6.setOnClickListener(null);
    clickable6 = null;
    clickable7.setOnClickListener(null);
    clickable7 = null;
    clickable8.setOnClickListener(null);
    clickable8 = null;
    clickable9.setOnClickListener(null);
    clickable9 = null;
    clickable10.setOnClickListener(null);
    clickable10 = null;
    clickable11.setOnClickListener(null);
    clickable11 = null;
    clickable12.setOnClickListener(null);
    clickable12 = null;
    clickable13.setOnClickListener(null);
    clickable13 = null;
    clickable14.setOnClickListener(null);
    clickable14 = null;
    clickable15.setOnClickListener(null);
    clickable15 = null;
    clickable16.setOnClickListener(null);
    clickable16 = null;
    clickable17.setOnClickListener(null);
    clickable17 = null;
    clickable18.setOnClickListener(null);
    clickable18 = null;
    // The submit view is released last, finishing the nineteen detach steps, one for each listener
    // the constructor attached.
    clickable19.setOnClickListener(null);
    clickable19 = null;
  }
}
