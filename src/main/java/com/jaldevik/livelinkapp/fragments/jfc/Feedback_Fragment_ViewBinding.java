/*
 * Wires a Feedback_Fragment to its inflated layout. The constructor looks up each required view by
 * id and stores it in the fragment's fields. It also attaches debounced click listeners to the
 * submit button and the five star controls, and every one of them forwards to the fragment's
 * onClick. unbind reverses this by nulling the fragment's view fields and detaching the listeners,
 * and it works only once per binding. The constructor needs the layout to already exist, since
 * each lookup throws if its id is absent or holds a view of another type.
 */
package com.jaldevik.livelinkapp.fragments.jfc;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldevik.livelinkapp.R;

public class Feedback_Fragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private Feedback_Fragment target;

  /**
   * Held only so unbind can remove its click listener; the five star fields below do the same for
   * the star_1 to star_5 controls.
   */
  private View submitButton;

  private View star1Button;

  private View star2Button;

  private View star3Button;

  private View star4Button;

  private View star5Button;

  /**
   * bindingSubView0 is the root searched for every id. The quoted description names the field or
   * method in the exception thrown when a lookup fails, so a layout mismatch surfaces here rather
   * than at first use.
   */
  public Feedback_Fragment_ViewBinding(final Feedback_Fragment target, View bindingSubView0) {
    this.target = target;

    target.descriptioncontainer = Utils.findRequiredViewAsType(bindingSubView0, R.id.descriptioncontainer, "field 'descriptioncontainer'", LinearLayout.class);
    target.ftypeview = Utils.findRequiredViewAsType(bindingSubView0, R.id.type, "field 'ftypeview'", LinearLayout.class);
    target.Feedlogo = Utils.findRequiredViewAsType(bindingSubView0, R.id.Feedlogo, "field 'Feedlogo'", LinearLayout.class);
    target.FeedCardlogo = Utils.findRequiredViewAsType(bindingSubView0, R.id.Feedlogophoto, "field 'FeedCardlogo'", CardView.class);
    target.feedtypeview = Utils.findRequiredViewAsType(bindingSubView0, R.id.Experience_Spinner, "field 'feedtypeview'", Spinner.class);
    target.Jcbfont = Utils.findRequiredViewAsType(bindingSubView0, R.id.Jcbfont, "field 'Jcbfont'", TextView.class);
    target.descriptiontext = Utils.findRequiredViewAsType(bindingSubView0, R.id.descriptiontext, "field 'descriptiontext'", TextView.class);
    target.Description = Utils.findRequiredViewAsType(bindingSubView0, R.id.Description, "field 'Description'", EditText.class);
    target.Feedtext = Utils.findRequiredViewAsType(bindingSubView0, R.id.Feedtext, "field 'Feedtext'", TextView.class);
    // star1 to star5 are image views with ids star1 to star5. These differ from the clickable
    // star_1 to star_5 ids bound below, so taps arrive through those other views.
    target.star1 = Utils.findRequiredViewAsType(bindingSubView0, R.id.star1, "field 'star1'", ImageView.class);
    target.star2 = Utils.findRequiredViewAsType(bindingSubView0, R.id.star2, "field 'star2'", ImageView.class);
    target.star3 = Utils.findRequiredViewAsType(bindingSubView0, R.id.star3, "field 'star3'", ImageView.class);
    target.star4 = Utils.findRequiredViewAsType(bindingSubView0, R.id.star4, "field 'star4'", ImageView.class);
    target.star5 = Utils.findRequiredViewAsType(bindingSubView0, R.id.star5, "field 'star5'", ImageView.class);
    target.emoji = Utils.findRequiredViewAsType(bindingSubView0, R.id.emoji, "field 'emoji'", ImageView.class);
    target.Experiencetext = Utils.findRequiredViewAsType(bindingSubView0, R.id.Experiencetext, "field 'Experiencetext'", TextView.class);
    // One local is reused for each clickable control. Each value is copied into its own field
    // before the listener is set, so unbind can still reach it.
    View view;
    view = Utils.findRequiredView(bindingSubView0, R.id.submit, "method 'onClick'");
    submitButton = view;
    // DebouncingOnClickListener ignores a click that follows too quickly on an earlier one, so a
    // rapid double tap on submit calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Submit and all five stars share this single onClick, so the fragment has to tell them
        // apart by the id of p0.
        target.onClick(p0);
      }
    });
    // Same pattern for each star: the view with id star_N is stored in starNButton and forwards to
    // onClick.
    view = Utils.findRequiredView(bindingSubView0, R.id.star_1, "method 'onClick'");
    star1Button = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(bindingSubView0, R.id.star_2, "method 'onClick'");
    star2Button = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(bindingSubView0, R.id.star_3, "method 'onClick'");
    star3Button = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(bindingSubView0, R.id.star_4, "method 'onClick'");
    star4Button = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(bindingSubView0, R.id.star_5, "method 'onClick'");
    star5Button = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is nulled first, so a repeated unbind throws
    // instead of clearing already-cleared fields.
    Feedback_Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment no longer references the view tree, so any fragment code that
    // touches these fields later sees null.
    target.descriptioncontainer = null;
    target.ftypeview = null;
    target.Feedlogo = null;
    target.FeedCardlogo = null;
    target.feedtypeview = null;
    target.Jcbfont = null;
    target.descriptiontext = null;
    target.Description = null;
    target.Feedtext = null;
    target.star1 = null;
    target.star2 = null;
    target.star3 = null;
    target.star4 = null;
    target.star5 = null;
    target.emoji = null;
    target.Experiencetext = null;

    // Detaching listeners stops a view that outlives the binding from calling back into the
    // fragment.
    submitButton.setOnClickListener(null);
    submitButton = null;
    star1Button.setOnClickListener(null);
    star1Button = null;
    star2Button.setOnClickListener(null);
    star2Button = null;
    star3Button.setOnClickListener(null);
    star3Button = null;
    star4Button.setOnClickListener(null);
    star4Button = null;
    star5Button.setOnClickListener(null);
    star5Button = null;
  }
}
