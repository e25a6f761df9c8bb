/*
 * Connects a GeoLocationActivity to its inflated layout. The constructor finds each required view
 * by id under the source root, casts it and stores it in the matching activity field. It also
 * attaches listeners that pass set-radius clicks, map-layer clicks and touches on the transparent
 * image to the activity's handlers. The three views that carry listeners are also kept in fields
 * of this object. That lets unbind, which is called once after binding, null every activity field
 * and detach those listeners.
 */
package com.jaldevik.livelinkapp.screens;

import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.utils.CustomSwitch;

public class GeoLocationActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private GeoLocationActivity target;

  /**
   * Held only so unbind can remove the click listener; the same view is also stored in
   * target.setRadius.
   */
  private View viewSetRadius;

  /**
   * Held only so unbind can remove the map-layer click listener.
   */
  private View viewMaptype;

  /**
   * Held only so unbind can remove the touch listener from the transparent image.
   */
  private View viewImgTransparent;

  /**
   * Each ButterKnife lookup throws if source has no view with the id, or if the view is of the
   * wrong type. The quoted string names the field or method in that error, so a layout mismatch
   * fails here rather than leaving a null field for later code.
   */
  public GeoLocationActivity_ViewBinding(final GeoLocationActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The raw view is fetched first and cast afterwards because it is needed twice: as the typed
    // setRadius field and as the host for the click listener.
    view = Utils.findRequiredView(source, R.id.btnSetRadius, "field 'setRadius' and method 'onViewClicked'");
    target.setRadius = Utils.castView(view, R.id.btnSetRadius, "field 'setRadius'", Button.class);
    viewSetRadius = view;
    // The debouncing listener collapses rapid repeated taps, so one burst of taps runs
    // onViewClicked once rather than several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    // Same pattern as the set-radius button: the image is both a field and the source of
    // maptype_clicked calls.
    view = Utils.findRequiredView(source, R.id.map_layers, "field 'maptype' and method 'maptype_clicked'");
    target.maptype = Utils.castView(view, R.id.map_layers, "field 'maptype'", ImageView.class);
    viewMaptype = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.maptype_clicked();
      }
    });
    target.arrow = Utils.findRequiredViewAsType(source, R.id.arrow, "field 'arrow'", ImageView.class);
    target.expandableLayout = Utils.findRequiredViewAsType(source, R.id.expandable_layout, "field 'expandableLayout'", LinearLayout.class);
    target.kmText = Utils.findRequiredViewAsType(source, R.id.txtKm, "field 'kmText'", EditText.class);
    target.dragLayout = Utils.findRequiredViewAsType(source, R.id.dragLayout, "field 'dragLayout'", LinearLayout.class);
    target.slider = Utils.findRequiredViewAsType(source, R.id.slider, "field 'slider'", LinearLayout.class);
    // Both switches are bound as the app's own CustomSwitch type, so the layout must declare that
    // class at these ids or the cast check fails.
    target.arrival_switch = Utils.findRequiredViewAsType(source, R.id.arrival_switch, "field 'arrival_switch'", CustomSwitch.class);
    target.departure_switch = Utils.findRequiredViewAsType(source, R.id.departure_switch, "field 'departure_switch'", CustomSwitch.class);
    target.mobile_num = Utils.findRequiredViewAsType(source, R.id.mobile_num, "field 'mobile_num'", TextView.class);
    target.phoneImg = Utils.findRequiredViewAsType(source, R.id.phoneImg, "field 'phoneImg'", ImageView.class);
    target.day_voice = Utils.findRequiredViewAsType(source, R.id.day_voice, "field 'day_voice'", CheckBox.class);
    target.arrivalheading = Utils.findRequiredViewAsType(source, R.id.arrivalheading, "field 'arrivalheading'", TextView.class);
    target.departureheading = Utils.findRequiredViewAsType(source, R.id.departureheading, "field 'departureheading'", TextView.class);
    target.phoneNotification = Utils.findRequiredViewAsType(source, R.id.phoneNotification, "field 'phoneNotification'", TextView.class);
    target.smsText = Utils.findRequiredViewAsType(source, R.id.smsText, "field 'smsText'", TextView.class);
    target.push_noti = Utils.findRequiredViewAsType(source, R.id.push_noti, "field 'push_noti'", TextView.class);
    target.day_sms = Utils.findRequiredViewAsType(source, R.id.day_sms, "field 'day_sms'", CheckBox.class);
    target.day_watsap = Utils.findRequiredViewAsType(source, R.id.day_watsap, "field 'day_watsap'", CheckBox.class);
    target.day_push = Utils.findRequiredViewAsType(source, R.id.day_push, "field 'day_push'", CheckBox.class);
    target.llPreference = Utils.findRequiredViewAsType(source, R.id.llPreference, "field 'llPreference'", LinearLayout.class);
    target.llPrefs = Utils.findRequiredViewAsType(source, R.id.llPrefs, "field 'llPrefs'", LinearLayout.class);
    target.llArrow = Utils.findRequiredViewAsType(source, R.id.llArrow, "field 'llArrow'", LinearLayout.class);
    target.llPhone = Utils.findRequiredViewAsType(source, R.id.llPhone, "field 'llPhone'", LinearLayout.class);
    // The divider is bound as a plain View with no cast, so any view type at that id is accepted.
    target.divider = Utils.findRequiredView(source, R.id.divide, "field 'divider'");
    view = Utils.findRequiredView(source, R.id.img_trn, "field 'imgTransparent' and method 'onTouchCropView'");
    target.imgTransparent = Utils.castView(view, R.id.img_trn, "field 'imgTransparent'", ImageView.class);
    viewImgTransparent = view;
    // This listener is not debounced: every MotionEvent is forwarded. The boolean from
    // onTouchCropView decides whether the event is consumed, which decides whether the rest of the
    // gesture is delivered to this view.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View touched, MotionEvent event) {
        return target.onTouchCropView(event);
      }
    });
    target.llSwitch = Utils.findRequiredViewAsType(source, R.id.llSwitch, "field 'llSwitch'", LinearLayout.class);
    target.llTvCall = Utils.findRequiredViewAsType(source, R.id.llTvCall, "field 'llTvCall'", LinearLayout.class);
    target.tvCallText = Utils.findRequiredViewAsType(source, R.id.tvCallText, "field 'tvCallText'", TextView.class);
  }

  /**
   * Clears the activity's view fields first, then the listeners, so neither the activity nor this
   * object keeps views after the screen is torn down.
   */
  @Override
  public void unbind() {
    GeoLocationActivity target = this.target;
    // A second call finds target already null and throws, so unbind must run at most once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.setRadius = null;
    target.maptype = null;
    target.arrow = null;
    target.expandableLayout = null;
    target.kmText = null;
    target.dragLayout = null;
    target.slider = null;
    target.arrival_switch = null;
    target.departure_switch = null;
    target.mobile_num = null;
    target.phoneImg = null;
    target.day_voice = null;
    target.arrivalheading = null;
    target.departureheading = null;
    target.phoneNotification = null;
    target.smsText = null;
    target.push_noti = null;
    target.day_sms = null;
    target.day_watsap = null;
    target.day_push = null;
    target.llPreference = null;
    target.llPrefs = null;
    target.llArrow = null;
    target.llPhone = null;
    target.divider = null;
    target.imgTransparent = null;
    target.llSwitch = null;
    target.llTvCall = null;
    target.tvCallText = null;

    // The anonymous listeners capture target. Removing them and dropping these view references
    // means the views no longer point back to the activity through this object.
    viewSetRadius.setOnClickListener(null);
    viewSetRadius = null;
    viewMaptype.setOnClickListener(null);
    viewMaptype = null;
    viewImgTransparent.setOnTouchListener(null);
    viewImgTransparent = null;
  }
}
