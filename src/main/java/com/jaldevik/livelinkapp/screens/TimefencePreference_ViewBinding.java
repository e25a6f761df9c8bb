/*
 * Binds the views of a TimefencePreference screen's layout into that screen's fields and attaches
 * its click handlers, using ButterKnife's lookup helpers. The constructor does every lookup in one
 * pass. A missing id or a view of the wrong class makes it throw before the screen can use any
 * field. Each view that gets a listener is also kept in a field here, so unbind() can null the
 * screen's fields, detach every listener and refuse a second call. Several handlers are reached
 * from two views, such as a value label and the row around it.
 */
package com.jaldevik.livelinkapp.screens;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.utils.CustomSwitch;

public class TimefencePreference_ViewBinding implements Unbinder {
    /**
     * Screen whose fields are filled here. unbind() sets this to null, and that null is how a
     * second unbind call is detected.
     */
    private TimefencePreference target;

    /**
     * Each View field here holds a view that got a click listener in the constructor, so unbind()
     * can remove it. There are 21 of them. Seven (for one_time_date_view, start_date, end_date,
     * editImv, button_id, from_time and to_time) have no matching field on the screen, so this
     * object holds the only reference to them.
     */
    private View viewEndDateValue;

    private View viewEdit;

    private View viewFromTimeValue;

    private View viewCancel;

    private View viewOneTimeValue;

    private View viewSat;

    private View viewTue;

    private View viewToTimeValue;

    private View viewFri;

    private View viewThu;

    private View viewOneTimeDate;

    private View viewStartDateValue;

    private View viewMon;

    private View viewRepeatPushSwitch;

    private View viewSun;

    private View viewWed;

    private View viewStartDate;

    private View viewEndDate;

    private View viewSubmit;

    private View viewFromTime;

    private View viewToTime;

    /**
     * source is the root under which every id is searched. Each findRequired* call throws if the
     * id is absent, and the quoted description text is used only to name the field or method in
     * that error message.
     */
    public TimefencePreference_ViewBinding(TimefencePreference target, View source) {
        this.target = target;

        // Reused for each view that needs both a field and a listener: the view is looked up once,
        // cast into the screen's field, remembered here for unbind() and given its listener.
        View view;
        target.cardview_preference = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.cardview_preference, "field 'cardview_preference'", LinearLayout.class);
        target.card_one_date = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.card_one_date, "field 'card_one_date'", LinearLayout.class);
        target.card_start_date = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.card_start_date, "field 'card_start_date'", LinearLayout.class);
        // Field names do not always follow the ids. recurrance_profile goes to RecurranceView and
        // LL_2 goes to LL2View, so a rename on either side must be matched on the other.
        target.RecurranceView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.recurrance_profile, "field 'RecurranceView'", LinearLayout.class);
        target.LL2View = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.LL_2, "field 'LL2View'", LinearLayout.class);
        target.day_voice = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.day_voice, "field 'day_voice'", CheckBox.class);
        target.day_sms = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.day_sms, "field 'day_sms'", CheckBox.class);
        target.day_watsap = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.day_watsap, "field 'day_watsap'", CheckBox.class);
        target.day_push = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.day_push, "field 'day_push'", CheckBox.class);
        // end_date_Value and the end_date row bound further down both call onBtndEnd_DateClicked,
        // so a tap on either one reaches the same handler.
        view = butterknife.internal.Utils.findRequiredView(source, R.id.end_date_Value, "field 'end_date_Value' and method 'onBtndEnd_DateClicked'");
        target.end_date_Value = butterknife.internal.Utils.castView(view, R.id.end_date_Value, "field 'end_date_Value'", TextView.class);
        viewEndDateValue = view;
        // ButterKnife's debounce flag is shared by all DebouncingOnClickListener instances. After
        // one accepted click, any other debounced click is dropped until the main thread runs the
        // re-enable task posted by the first, so a fast double tap runs a handler only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View doClick) {
                target.onBtndEnd_DateClicked();
            }
        });
        // start_date_Value shares onBtndStart_DateClicked with the start_date row bound near the
        // end of the constructor.
        view = butterknife.internal.Utils.findRequiredView(source, R.id.start_date_Value, "field 'start_date_Value' and method 'onBtndStart_DateClicked'");
        target.start_date_Value = butterknife.internal.Utils.castView(view, R.id.start_date_Value, "field 'start_date_Value'", TextView.class);
        viewStartDateValue = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View doClick) {
                target.onBtndStart_DateClicked();
            }
        });
        // one_time_value shares onBtn_DateClicked with one_time_date_view, which is bound later
        // for clicks only.
        view = butterknife.internal.Utils.findRequiredView(source, R.id.one_time_value, "field 'one_time_value' and method 'onBtn_DateClicked'");
        target.one_time_value = butterknife.internal.Utils.castView(view, R.id.one_time_value, "field 'one_time_value'", TextView.class);
        viewOneTimeValue = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View doClick) {
                target.onBtn_DateClicked();
            }
        });
        // findRequiredViewAsType throws if the view under the id is not an instance of the class
        // given. A change of view type in the layout must therefore be matched both here and in
        // the screen's field; this one is a CardView, unlike its LinearLayout neighbours.
        target.editNumber = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.editNumber, "field 'editNumber'", CardView.class);
        target.recurrance_card = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.recurrance_card, "field 'recurrance_card'", LinearLayout.class);
        target.PhoneId = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.PhoneId, "field 'PhoneId'", LinearLayout.class);
        // Bound as a plain View with no cast, so any view class under viewSeparator is accepted.
        target.viewSeparator = butterknife.internal.Utils.findRequiredView(source, R.id.viewSeparator, "field 'viewSeparator'");
        target.one_time = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.one_time, "field 'one_time'", RadioButton.class);
        target.recurrance = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.recurrance, "field 'recurrance'", RadioButton.class);
        // from_time_Value and the from_time row both call fromTimeClicked. The same pairing holds
        // for to_time_Value and to_time with toTimeClicked.
        view = butterknife.internal.Utils.findRequiredView(source, R.id.from_time_Value, "field 'from_time_Value' and method 'fromTimeClicked'");
        target.from_time_Value = butterknife.internal.Utils.castView(view, R.id.from_time_Value, "field 'from_time_Value'", TextView.class);
        viewFromTimeValue = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View doClick) {
                target.fromTimeClicked();
            }
        });
        view = butterknife.internal.Utils.findRequiredView(source, R.id.to_time_Value, "field 'to_time_Value' and method 'toTimeClicked'");
        target.to_time_Value = butterknife.internal.Utils.castView(view, R.id.to_time_Value, "field 'to_time_Value'", TextView.class);
        viewToTimeValue = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View doClick) {
                target.toTimeClicked();
            }
        });
        target.from_am_pm = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.from_am_pm, "field 'from_am_pm'", TextView.class);
        target.to_am_pm = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.to_am_pm, "field 'to_am_pm'", TextView.class);
        // The id to_cancel fills the field cancelButton, and the cast requires a Button or a
        // subclass of it in the layout.
        view = butterknife.internal.Utils.findRequiredView(source, R.id.to_cancel, "field 'cancelButton' and method 'onBtnCancelClicked'");
        target.cancelButton = butterknife.internal.Utils.castView(view, R.id.to_cancel, "field 'cancelButton'", Button.class);
        viewCancel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View doClick) {
                target.onBtnCancelClicked();
            }
        });
        // One switch drives two handlers. On each accepted tap, onButtonDailyPushClicked runs
        // first and then onButton_Repeat_PushClicked, so any state the first leaves behind is what
        // the second sees.
        view = butterknife.internal.Utils.findRequiredView(source, R.id.repeat_push_switchButton, "field 'repeat_push_switchButton', method 'onButtonDailyPushClicked', and method 'onButton_Repeat_PushClicked'");
        // The switch is cast to the app's CustomSwitch and reacts through a plain click listener,
        // not a checked-change listener.
        target.repeat_push_switchButton = butterknife.internal.Utils.castView(view, R.id.repeat_push_switchButton, "field 'repeat_push_switchButton'", CustomSwitch.class);
        viewRepeatPushSwitch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View doClick) {
                target.onButtonDailyPushClicked();
                target.onButton_Repeat_PushClicked();
            }
        });
        // The id weekly_calendar fills the field spelled weekyCalendar.
        target.weekyCalendar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.weekly_calendar, "field 'weekyCalendar'", LinearLayout.class);
        target.sun_day_view = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.sun_day_view, "field 'sun_day_view'", LinearLayout.class);
        // The ids one_date, end_date_layout and one_time_date fill oneDateLayout, endDateLayout
        // and oneTimeDateLayout.
        target.oneDateLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.one_date, "field 'oneDateLayout'", LinearLayout.class);
        target.endDateLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.end_date_layout, "field 'endDateLayout'", LinearLayout.class);
        target.oneTimeDateLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.one_time_date, "field 'oneTimeDateLayout'", LinearLayout.class);
        target.mobile_num = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.mobile_num, "field 'mobile_num'", TextView.class);
        // Each of the seven day labels has its own handler. Thursday's is onBtn_thur_onClicked,
        // while the other six follow the onBtnd<Day>_onClicked form.
        view = butterknife.internal.Utils.findRequiredView(source, R.id.sun_textview, "field 'sun_textview' and method 'onBtndSun_onClicked'");
        target.sun_textview = butterknife.internal.Utils.castView(view, R.id.sun_textview, "field 'sun_textview'", TextView.class);
        viewSun = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View doClick) {
                target.onBtndSun_onClicked();
            }
        });
        view = butterknife.internal.Utils.findRequiredView(source, R.id.mon_textview, "field 'mon_textview' and method 'onBtndMon_onClicked'");
        target.mon_textview = butterknife.internal.Utils.castView(view, R.id.mon_textview, "field 'mon_textview'", TextView.class);
        viewMon = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View doClick) {
                target.onBtndMon_onClicked();
            }
        });
        view = butterknife.internal.Utils.findRequiredView(source, R.id.tue_textview, "field 'tue_textview' and method 'onBtndTue_onClicked'");
        target.tue_textview = butterknife.internal.Utils.castView(view, R.id.tue_textview, "field 'tue_textview'", TextView.class);
        viewTue = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View doClick) {
                target.onBtndTue_onClicked();
            }
        });
        view = butterknife.internal.Utils.findRequiredView(source, R.id.wed_textview, "field 'wed_textview' and method 'onBtndWed_onClicked'");
        target.wed_textview = butterknife.internal.Utils.castView(view, R.id.wed_textview, "field 'wed_textview'", TextView.class);
        viewWed = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View doClick) {
                target.onBtndWed_onClicked();
            }
        });
        view = butterknife.internal.Utils.findRequiredView(source, R.id.thu_textview, "field 'thu_textview' and method 'onBtn_thur_onClicked'");
        target.thu_textview = butterknife.internal.Utils.castView(view, R.id.thu_textview, "field 'thu_textview'", TextView.class);
        viewThu = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View doClick) {
                target.onBtn_thur_onClicked();
            }
        });
        view = butterknife.internal.Utils.findRequiredView(source, R.id.fri_textview, "field 'fri_textview' and method 'onBtndFri_onClicked'");
        target.fri_textview = butterknife.internal.Utils.castView(view, R.id.fri_textview, "field 'fri_textview'", TextView.class);
        viewFri = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View doClick) {
                target.onBtndFri_onClicked();
            }
        });
        // Am and pm sit between the Friday and Saturday bindings. Each lookup stands on its own,
        // so this order has no effect.
        target.Am = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.Am, "field 'Am'", TextView.class);
        target.pm = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.pm, "field 'pm'", TextView.class);
        view = butterknife.internal.Utils.findRequiredView(source, R.id.sat_textview, "field 'sat_textview' and method 'onBtndSat_onClicked'");
        target.sat_textview = butterknife.internal.Utils.castView(view, R.id.sat_textview, "field 'sat_textview'", TextView.class);
        viewSat = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View doClick) {
                target.onBtndSat_onClicked();
            }
        });
        // From here on, views are bound only for clicks: the screen gets no field, and the View is
        // held only here so unbind() can detach its listener.
        view = butterknife.internal.Utils.findRequiredView(source, R.id.one_time_date_view, "method 'onBtn_DateClicked'");
        viewOneTimeDate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View doClick) {
                target.onBtn_DateClicked();
            }
        });
        view = butterknife.internal.Utils.findRequiredView(source, R.id.start_date, "method 'onBtndStart_DateClicked'");
        viewStartDate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View doClick) {
                target.onBtndStart_DateClicked();
            }
        });
        view = butterknife.internal.Utils.findRequiredView(source, R.id.end_date, "method 'onBtndEnd_DateClicked'");
        viewEndDate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View doClick) {
                target.onBtndEnd_DateClicked();
            }
        });
        // The editImv view calls onBtneditClicked, and button_id below calls onBtnSubmitClicked.
        view = butterknife.internal.Utils.findRequiredView(source, R.id.editImv, "method 'onBtneditClicked'");
        viewEdit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View doClick) {
                target.onBtneditClicked();
            }
        });
        view = butterknife.internal.Utils.findRequiredView(source, R.id.button_id, "method 'onBtnSubmitClicked'");
        viewSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View doClick) {
                target.onBtnSubmitClicked();
            }
        });
        view = butterknife.internal.Utils.findRequiredView(source, R.id.from_time, "method 'fromTimeClicked'");
        viewFromTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View doClick) {
                target.fromTimeClicked();
            }
        });
        view = butterknife.internal.Utils.findRequiredView(source, R.id.to_time, "method 'toTimeClicked'");
        viewToTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View doClick) {
                target.toTimeClicked();
            }
        });

    }

    @Override
    public void unbind() {
        TimefencePreference target = this.target;
        if (target == null) { throw new IllegalStateException("Bindings already cleared."); }
        this.target = null;

        // Nulls every screen field set in the constructor, so the screen no longer holds the
        // views. Any later dereference of these fields in the screen throws NullPointerException.
        target.cardview_preference = null;
        target.card_one_date = null;
        target.card_start_date = null;
        target.RecurranceView = null;
        target.LL2View = null;
        target.day_voice = null;
        target.day_sms = null;
        target.day_watsap = null;
        target.day_push = null;
        target.end_date_Value = null;
        target.start_date_Value = null;
        target.one_time_value = null;
        target.editNumber = null;
        target.recurrance_card = null;
        target.PhoneId = null;
        target.viewSeparator = null;
        target.one_time = null;
        target.recurrance = null;
        target.from_time_Value = null;
        target.to_time_Value = null;
        target.from_am_pm = null;
        target.to_am_pm = null;
        target.cancelButton = null;
        target.repeat_push_switchButton = null;
        target.weekyCalendar = null;
        target.sun_day_view = null;
        target.oneDateLayout = null;
        target.endDateLayout = null;
        target.oneTimeDateLayout = null;
        target.mobile_num = null;
        target.sun_textview = null;
        target.mon_textview = null;
        target.tue_textview = null;
        target.wed_textview = null;
        target.thu_textview = null;
        target.fri_textview = null;
        target.Am = null;
        target.pm = null;
        target.sat_textview = null;

        // Removing each listener drops the anonymous listener from the view, and with it the
        // listener's reference to the screen. Every one of these fields is set in the constructor,
        // so none is null on a first call.
        viewEndDateValue.setOnClickListener(null);
        viewEndDateValue = null;
        viewStartDateValue.setOnClickListener(null);
        viewStartDateValue = null;
        viewOneTimeValue.setOnClickListener(null);
        viewOneTimeValue = null;
        viewFromTimeValue.setOnClickListener(null);
        viewFromTimeValue = null;
        viewToTimeValue.setOnClickListener(null);
        viewToTimeValue = null;
        viewCancel.setOnClickListener(null);
        viewCancel = null;
        viewRepeatPushSwitch.setOnClickListener(null);
        viewRepeatPushSwitch = null;
        viewSun.setOnClickListener(null);
        viewSun = null;
        viewMon.setOnClickListener(null);
        viewMon = null;
        viewTue.setOnClickListener(null);
        viewTue = null;
        viewWed.setOnClickListener(null);
        viewWed = null;
        viewThu.setOnClickListener(null);
        viewThu = null;
        viewFri.setOnClickListener(null);
        viewFri = null;
        viewSat.setOnClickListener(null);
        viewSat = null;
        viewOneTimeDate.setOnClickListener(null);
        viewOneTimeDate = null;
        viewStartDate.setOnClickListener(null);
        viewStartDate = null;
        viewEndDate.setOnClickListener(null);
        viewEndDate = null;
        viewEdit.setOnClickListener(null);
        viewEdit = null;
        viewSubmit.setOnClickListener(null);
        viewSubmit = null;
        viewFromTime.setOnClickListener(null);
        viewFromTime = null;
        viewToTime.setOnClickListener(null);
        viewToTime = null;
    }
}
