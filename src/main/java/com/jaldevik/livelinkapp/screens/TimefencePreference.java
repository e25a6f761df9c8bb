/*
 * Lets the user set, for one machine, a daily operating window from a start time to an end time,
 * pick the days it applies to, and send it to the server through MachineApiClient. onCreate seeds
 * an 08:00 to 20:00 window for today, then readIntentExtras decides whether to load a stored
 * timefence, which populateFromTimefence copies into the fields and views. The time-picker
 * dialogs, date-picker dialogs, weekday toggles and channel checkboxes all write shared fields:
 * hours, display strings, epoch millis, dates, flags and the selectedDays list. Submitting, from
 * the button or the toolbar item, runs validateAndSubmit and then submitTimefence, which reads
 * those fields. The machineType value, "LL2" or "LL4", decides which cards are visible, which
 * checks run and which payload is sent. When a stored schedule exists, the cancel button deletes
 * it instead of leaving the screen.
 */
package com.jaldevik.livelinkapp.screens;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.model.ApiError;
import com.jaldevik.livelinkapp.modelV2.DeleteTimefence;
import com.jaldevik.livelinkapp.model.GeoDayTimeInfo;
import com.jaldevik.livelinkapp.model.MachineTimefence;
import com.jaldevik.livelinkapp.model.RequestTimefencing;
import com.jaldevik.livelinkapp.model.StatusMessageResponse;
import com.jaldevik.livelinkapp.utils.CustomSwitch;

import app.api.ApiCallback;
import app.api.filters.MachineApiClient;
import app.common.AppUtils;
import app.common.LoadingDialog;
import app.common.LocaleContextWrapper;
import common.NetworkUtils;
import app.common.SecurePrefs;
import listeners.EmptyCallback;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

/**
 * Keeps the whole form state in fields that click handlers, picker listeners and API callbacks
 * read and write in turn, so the order of the user's actions decides what submitTimefence sends.
 */
public class TimefencePreference extends AppCompatActivity {

    /**
     * Value of the "start_time" intent extra. When it is non-null a stored timefence is fetched,
     * and showCancelDialog and deleteTimefence act only while it is non-null.
     */
    public String startTimeExtra;
    /**
     * Card that readIntentExtras and populateFromTimefence hide for both LL2 and LL4 machines.
     */
    @BindView(R.id.edit_number)
    CardView editNumber;
    @BindView(R.id.recurrance_card)
    LinearLayout recurrance_card;
    @BindView(R.id.cardview_preference)
    LinearLayout cardview_preference;
    @BindView(R.id.ph_num_id)
    LinearLayout PhoneId;
    @BindView(R.id.recurrance_view)
    LinearLayout RecurranceView;
    /**
     * Start time text in whatever form the last writer left. It is "08:00 Am" from onCreate,
     * "HH:mm aa" after the from picker's OK, or "hh:mm aa" after populateFromTimefence.
     * submitTimefence parses it back into operatingStartTime.
     */
    private String startTimeString;
    /**
     * Value of the "end_time" intent extra, read only when start_time is present but null. Its
     * text is put into from_time_Value.
     */
    public String endTimeExtra;
    /**
     * Vehicle id sent with every fetch, update and delete request and passed on to
     * MachineProfileActivity. It comes from the "vin" extra and is then replaced by the value in
     * the fetched record.
     */
    public String vin2 = "";
    /**
     * End time text, kept in the same forms as startTimeString and turned into operatingEndTime by
     * submitTimefence.
     */
    private String endTimeString;

    @BindView(R.id.from_am_pm)
    TextView from_am_pm;
    @BindView(R.id.to_am_pm)
    TextView to_am_pm;
    @BindView(R.id.to_time_Value)
    TextView to_time_Value;
    @BindView(R.id.from_time_Value)
    TextView from_time_Value;
    @BindView(R.id.mobile_num)
    TextView mobile_num;
    /**
     * Switch that selects recurring mode when checked and one-time mode when unchecked.
     * onButtonDailyPushClicked and onCreate read its state to choose which date layouts to show.
     */
    @BindView(R.id.repeat_push_switchButton)
    CustomSwitch repeat_push_switchButton;
    @BindView(R.id.start_date_Value)
    TextView start_date_Value;
    @BindView(R.id.endDateLayout)
    LinearLayout endDateLayout;
    @BindView(R.id.LL2View)
    LinearLayout LL2View;
    @BindView(R.id.viewSeparator)
    View viewSeparator;
    @BindView(R.id.end_date_Value)
    TextView end_date_Value;
    @BindView(R.id.card_one_date)
    LinearLayout card_one_date;
    @BindView(R.id.mon_textview)
    TextView mon_textview;
    @BindView(R.id.tue_textview)
    TextView tue_textview;
    @BindView(R.id.wed_textview)
    TextView wed_textview;
    @BindView(R.id.thu_textview)
    TextView thu_textview;
    @BindView(R.id.fri_textview)
    TextView fri_textview;
    @BindView(R.id.sun_textview)
    TextView sun_textview;
    @BindView(R.id.sat_textview)
    TextView sat_textview;
    @BindView(R.id.card_start_date)
    LinearLayout card_start_date;
    @BindView(R.id.sun_day_view)
    LinearLayout sun_day_view;
    @BindView(R.id.day_sms)
    CheckBox day_sms;
    @BindView(R.id.day_voice)
    CheckBox day_voice;
    @BindView(R.id.day_watsap)
    CheckBox day_watsap;
    @BindView(R.id.day_push)
    CheckBox day_push;
    @BindView(R.id.cancelButton)
    Button cancelButton;

    /**
     * Phone number from SecurePrefs under "phone_Number". It is set to an empty string only on the
     * path that does not fetch a stored record.
     */
    private String mobileNumber;
    /**
     * Record returned by getTimefence. It stays null until that call succeeds, and while it is set
     * the two time pickers open on its stored times until the user confirms a pick.
     */
    private MachineTimefence machineTimefence;
    private RequestTimefencing requestTimefencing;
    @BindView(R.id.one_time_value)
    TextView one_time_value;
    @BindView(R.id.pm)
    TextView pm;
    /**
     * Hour from the from picker on the 24-hour scale (0 to 23). It is only briefly a 12-hour value
     * inside the OK handler, and populateFromTimefence sets it to the 12-hour label value.
     */
    private int fromHour;
    private int fromMinute;
    /**
     * To-side counterparts of fromHour and fromMinute. They seed the to picker, and
     * readIntentExtras may set toHour to 20.
     */
    private int toHour;
    private int toMinute;
    private final int minHour = 0;
    private final int minMinute = 0;
    private final int maxHour = 24;
    private final int maxMinute = 60;
    @BindView(R.id.one_date_layout)
    LinearLayout oneDateLayout;
    /**
     * Set only by the Done button of the recurrence start and end dialogs. validateAndSubmit runs
     * its first range check only when both are non-null.
     */
    private Calendar startCalendar;
    private Calendar endCalendar;
    /**
     * Bounds of the recurring range. They are midnight dates when set by onButtonDailyPushClicked
     * or populateFromTimefence, and keep the current clock time when set by a date picker, because
     * its Calendar starts from now.
     */
    private Date startDate;
    private Date endDate;
    /**
     * Day picked for a one-time schedule. validateAndSubmit compares its yyyy-MM-dd form with
     * today's.
     */
    private Date oneTimeDate;
    @BindView(R.id.recurrance)
    RadioButton recurrance;
    @BindView(R.id.one_time)
    RadioButton one_time;
    @BindView(R.id.one_time_Layout)
    LinearLayout oneTimeDateLayout;
    @BindView(R.id.am_label)
    TextView Am;
    @BindView(R.id.recurrence_layout)
    LinearLayout weekyCalendar;
    /**
     * Either "OneTime" or "Recurrence". It decides which validation branch runs and is sent as the
     * notification pattern.
     */
    private String notificationPattern;
    /**
     * Null for one-time, "Daily" after the recurrence radio button, or "weekly" after any weekday
     * action. submitTimefence also accepts "Weekly" when the value comes from a stored record.
     */
    private String recurrenceType;
    private String recurrenceDays;
    /**
     * yyyy-MM-dd bounds sent for recurring schedules. They are null in one-time mode.
     */
    private String recurrenceStartDate;
    private String recurrenceEndDate;
    /**
     * Set to "true" by any weekday tap and cleared by the Monday-to-Friday presets.
     */
    private String weekdaysSelected = "";
    private String defaultDailyFlag;
    private String defaultWeeklyFlag;
    /**
     * This stays 0 until the user confirms the from picker. While it is 0 and a fetched timefence
     * has a start time, the picker opens on that time instead of fromHour/fromMinute.
     */
    int fromTimeChanged = 0;
    /**
     * To-side counterpart of fromTimeChanged, set to 1 by the to picker's OK.
     */
    int toTimeChanged = 0;
    /**
     * Day names that submitTimefence joins with commas into the weekly recurrence value. The
     * toggle methods check contains before adding, so each name appears at most once, and
     * insertion order is kept.
     */
    List<String> selectedDays = new LinkedList<>();
    /**
     * Monday to Friday names. onCreate adds them once and onButtonDailyPushClicked appends the
     * five again on each checked call, so the names can repeat.
     */
    List<String> weekdayNames = new LinkedList<>();
    List<String> allDays = new LinkedList<>();
    /**
     * Today in "MMMM,dd,yyyy" with the default locale. It is shown on the date labels and compared
     * with formatted stored dates to detect today.
     */
    public String currentDateString;
    /**
     * "HH:mm:ss" strings that go into the request. submitTimefence recomputes them only when
     * timeSetFlag is 0, otherwise they keep the server values copied in populateFromTimefence.
     */
    private String operatingStartTime = "";
    private String operatingEndTime = "";
    /**
     * Two formats shared by the date pickers: the long form for labels and the ISO form for the
     * request fields.
     */
    private SimpleDateFormat displayDateFormat = new SimpleDateFormat("MMMM,dd,yyyy", Locale.ENGLISH);
    private SimpleDateFormat isoDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
    public LoadingDialog loadingDialog;
    /**
     * Chosen start and end times, each placed on today's date, that validateAndSubmit and
     * submitTimefence compare with each other and with the current time. The default values are
     * what Cancel in a time dialog puts back.
     */
    long fromTimeMillis;
    long toTimeMillis;
    long defaultFromMillis;
    long defaultToMillis;
    /**
     * Besides a picker minimum, this also works as a marker. populateFromTimefence sets it to 0
     * for a stored future date, which skips submitTimefence's order check, and to 1 for a stored
     * past one-time date, which validateAndSubmit rejects. Any date picker replaces the marker
     * with a real epoch value.
     */
    private long startMinMillis = System.currentTimeMillis();
    private long endMinMillis = System.currentTimeMillis();
    private long minMillis = System.currentTimeMillis();
    private final EmptyCallback listener = new EmptyCallback() {
    };
    /**
     * Stays "LL4" unless the "machinetype" extra replaces it. Both the checks and the payload
     * branch on this value.
     */
    private String machineType = "LL4";
    SecurePrefs sessionManager;
    /**
     * Value sent as the recurrence field: null, "1" for daily, or the comma-joined selectedDays
     * for weekly.
     */
    private String recurrence;
    /**
     * Channel flags "1" or "0" copied into GeoDayTimeInfo. The field named vin below holds the SMS
     * flag and is passed to setSms.
     */
    private String pushFlag;
    private String vin;
    private String whatsAppFlag;
    private String voiceFlag;
    /**
     * yyyy-MM-dd day sent for a one-time schedule. It is null while the recurrence radio button is
     * in effect.
     */
    private String notificationDate;
    /**
     * Per-day toggle state with inverted meaning: "true" means the day is not selected, so the
     * next tap selects it, and "false" means it is selected. When a flag is still the initial
     * empty string, tapping that day does nothing.
     */
    String sundayFlag = "";
    String mondayFlag = "";
    String tuesdayFlag = "";
    String wednesdayFlag = "";
    String thursdayFlag = "";
    String fridayFlag = "";
    String saturdayFlag = "";
    /**
     * Today in yyyy-MM-dd, used as the default one-time date and as the default recurrence start
     * and end.
     */
    private String todayDateString;
    /**
     * True when the fetched record has a start time. It turns the cancel button into a delete that
     * asks for confirmation.
     */
    private boolean hasSchedule = false;
    String sundayLabel = "";
    String mondayLabel = "";
    String tuesdayLabel = "";
    String wednesdayLabel = "";
    String thursdayLabel = "";
    String fridayLabel = "";
    String saturdayLabel = "";
    private int statusCode = 0;
    /**
     * Set to 1 when populateFromTimefence loads the stored times and back to 0 by either time
     * dialog's OK. While it is 1, submitTimefence sends the stored "HH:mm:ss" strings unchanged.
     */
    private int timeSetFlag = 0;


    /**
     * Wraps the base context before any view inflates, so this screen's resources and strings
     * resolve through the context that LocaleContextWrapper returns.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleContextWrapper.createLocalizedContext(newBase));
    }


    /**
     * Opens the start-time dialog showing only the from picker. Turning the wheel keeps fromHour,
     * fromMinute and fromTimeMillis current, and OK turns the pick into startTimeString and the
     * two labels.
     */
    @OnClick
    public void fromTimeClicked() {
        // custom dialog
        View dialogLayout = getLayoutInflater().inflate(R.layout.time_picker_dialog, null);

        // find views and set click listeners
        TextView start_time = dialogLayout.findViewById(R.id.start_time_tab);
        // The dialog layout holds both tabs and both pickers, so this dialog hides the end tab
        // and, further down, the to picker.
        TextView end_time = dialogLayout.findViewById(R.id.end_time_tab);
        end_time.setVisibility(View.GONE);
        TimePicker timePickerFrom = dialogLayout.findViewById(R.id.timePicker_From);
        TimePicker timePickerTo = dialogLayout.findViewById(R.id.timePicker_To);

        // A freshly inflated TimePicker shows the current time. That hour and minute seed calendar
        // with seconds cleared, and calendar is read again only after the picker has been reset
        // below.
        Calendar calendar = Calendar.getInstance();

        //Get the current time and to the time picker dialog
        int hour = 0;

        int minute = 0;
        // getHour and getMinute exist from API 23. Older devices use the deprecated getCurrentHour
        // and getCurrentMinute, which return the same 0 to 23 hour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            hour = timePickerFrom.getHour();
            minute = timePickerFrom.getMinute();
        } else {
            hour = timePickerFrom.getCurrentHour();
            minute = timePickerFrom.getCurrentMinute();

        }
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        Calendar calendarTomillis = Calendar.getInstance();
        calendarTomillis.set(Calendar.HOUR_OF_DAY, hour);
        calendarTomillis.set(Calendar.MINUTE, minute);
        calendarTomillis.set(Calendar.SECOND, 0);
        calendarTomillis.set(Calendar.MILLISECOND, 0);

        // Server times are "HH:mm:ss", so "14:30:00" seeds hour 14 and minute 30. The local
        // startTimeString below shadows the field of that name.
        if ((machineTimefence != null) && (fromTimeChanged == 0)) {
            if (machineTimefence.getOperatingStartTime() != null) {
                String startTimeString = machineTimefence.getOperatingStartTime();
                String[] data = startTimeString.split(":");
                fromHour = Integer.valueOf(data[0]);
                fromMinute = Integer.valueOf(data[1]);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    timePickerFrom.setHour(fromHour);
                    timePickerFrom.setMinute(fromMinute);
                    // The wheel shows a 12-hour face with AM/PM, while setHour and the listener
                    // still use the 0 to 23 scale.
                    timePickerFrom.setIs24HourView(false);
                } else {
                    timePickerFrom.setCurrentHour(fromHour);
                    timePickerFrom.setCurrentMinute(fromMinute);
                    timePickerFrom.setIs24HourView(false);
                }

            }
        } else {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                timePickerFrom.setHour(fromHour);
                timePickerFrom.setMinute(fromMinute);
                timePickerFrom.setIs24HourView(false);
            } else {
                timePickerFrom.setCurrentHour(fromHour);
                timePickerFrom.setCurrentMinute(fromMinute);
                timePickerFrom.setIs24HourView(false);
            }

        }
        // Opening the dialog replaces fromTimeMillis with the time the picker shows, on today's
        // date. Cancel puts back defaultFromMillis.
        calendar.set(Calendar.HOUR_OF_DAY, timePickerFrom.getCurrentHour());
        calendar.set(Calendar.MINUTE, timePickerFrom.getCurrentMinute());
        fromTimeMillis = calendar.getTimeInMillis();


        // creating the AlertDialog.Builder
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        // passing the AlertDialog.Builder to our custom layout
        builder.setView(dialogLayout);

        // set positive and negative button and show the AlertDialog
        builder.setPositiveButton(R.string.pick_time_button, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                // time dialog ok button functionality
                dialog.dismiss();
                // From now on, reopening this dialog starts from fromHour and fromMinute instead
                // of the stored record.
                fromTimeChanged = 1;

                // This turns the 24-hour picker value into a 12-hour "h:m AM/PM" string. 0:05
                // becomes "12:5 AM", and 13:07 becomes "1:7 PM", with fromHour back at the picked
                // 0 or 13. Below API 23, startTimeString keeps its previous value.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    fromHour = timePickerFrom.getHour();
                    fromMinute = timePickerFrom.getMinute();
                    if (fromHour < 12) {
                        if (fromHour == 0) {
                            fromHour = 12;
                        }
                        startTimeString = fromHour + ":" + fromMinute + " " + "AM";
                        // Hides the static Am label. The PM branch hides pm instead, and nothing
                        // here shows either label again.
                        Am.setVisibility(View.GONE);
                    } else {
                        fromHour -= 12;
                        if (fromHour == 0) {
                            fromHour = 24;
                        }
                        startTimeString = fromHour + ":" + fromMinute + " " + "PM";
                        pm.setVisibility(View.GONE);
                    }
                    fromHour = timePickerFrom.getHour();
                }
                // On devices below API 23 this is whatever startTimeString already held, so the
                // labels are rebuilt from the previous value.
                String time1 = startTimeString;

                // The string is parsed back with "h:m aa", so the stored form is zero-padded
                // "HH:mm aa" ("1:7 PM" becomes "13:07 PM"), and the label uses "hh:mm aa" ("01:07
                // PM"). These formats use the English locale, whose markers the string carries. A
                // ParseException leaves the labels unchanged.
                SimpleDateFormat hhmmssFormat = new SimpleDateFormat("h:m aa", Locale.ENGLISH);  // to parse
                SimpleDateFormat moutputFormat = new SimpleDateFormat("HH:mm aa", Locale.ENGLISH);
                SimpleDateFormat displayTimeFormat = new SimpleDateFormat("hh:mm aa", Locale.ENGLISH);

                try {
                    Date d2 = hhmmssFormat.parse(time1);
                    String tstartTimeString = moutputFormat.format(d2);
                    startTimeString = tstartTimeString;
                    String end_time2 = displayTimeFormat.format(d2);
                    from_time_Value.setText(end_time2.substring(0, end_time2.length() - 2));
                    from_am_pm.setText(end_time2.substring(end_time2.length() - 2, end_time2.length()));
                    // Makes submitTimefence rebuild operatingStartTime from startTimeString
                    // instead of sending the time copied from the server.
                    timeSetFlag = 0;


                } catch (ParseException e) {
                }
            }


        });

        // Cancel only puts back fromTimeMillis. fromHour and fromMinute keep what the wheel
        // listener wrote, so the next open of this dialog starts from the abandoned pick.
        builder.setNegativeButton(getResources().getString(R.string.cancel_button),
                (dialog, which) -> {
                    fromTimeMillis = defaultFromMillis;
                });

        // create and build the AlertDialog instance with the AlertDialog builder instance
        AlertDialog alertDialog = builder.create();

        // display alert dialog on click
        alertDialog.show();

        // change color when time selected hour to minute mode
        start_time.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary));
        timePickerFrom.setVisibility(View.VISIBLE);
        timePickerTo.setVisibility(View.GONE);
        // For every wheel value (hours 0 to 23, minutes 0 to 59) the guard evaluates true: hour 0
        // passes by minute >= 0, and any other hour passes by hour != 24. So each change stores
        // the hour and minute, and fromTimeMillis becomes today at that time with seconds and
        // millis cleared.
        timePickerFrom.setOnTimeChangedListener(new TimePicker.OnTimeChangedListener() {
            @Override
            public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
                if ((hourOfDay >= 0) && (hourOfDay == 0 ? minute >= 0 : hourOfDay != 24 || minute <= 60)) {
                    fromHour = hourOfDay;
                    fromMinute = minute;
                }
                Calendar calendarin = Calendar.getInstance();
                calendarin.set(Calendar.HOUR_OF_DAY, hourOfDay);
                calendarin.set(Calendar.MINUTE, minute);
                calendarin.set(Calendar.SECOND, 0);
                calendarin.set(Calendar.MILLISECOND, 0);
                fromTimeMillis = calendarin.getTimeInMillis();
            }
        });
        timePickerTo.setOnTimeChangedListener(new TimePicker.OnTimeChangedListener() {
            @Override
            public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
                if ((hourOfDay >= 24) && (hourOfDay == 24 ? minute >= 60 : hourOfDay != 24)) {
                    toHour = hourOfDay;
                    toMinute = minute;
                }


                Calendar c = Calendar.getInstance();
                c.set(Calendar.HOUR_OF_DAY, hourOfDay);
                c.set(Calendar.MINUTE, minute);
                c.set(Calendar.SECOND, 0);
                c.set(Calendar.MILLISECOND, 0);
            }
        });

        // change color when time selected hour to minute mode
        start_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                start_time.setBackgroundColor(ContextCompat.getColor(TimefencePreference.this, R.color.colorPrimary));
                end_time.setBackgroundColor(ContextCompat.getColor(TimefencePreference.this, R.color.white));
                timePickerFrom.setVisibility(View.VISIBLE);
            }
        });

    }

    /**
     * Opens the end-time dialog showing only the to picker. It mirrors fromTimeClicked but writes
     * toHour, toMinute, endTimeString, toTimeMillis and the to labels.
     */
    @OnClick
    public void toTimeClicked() {
        // custom dialog
        View dialogLayout = getLayoutInflater().inflate(R.layout.time_picker_dialog, null);

        // find views and set click listeners
        TextView start_time = dialogLayout.findViewById(R.id.start_time_tab);
        TextView end_time = dialogLayout.findViewById(R.id.end_time_tab);
        // Only the end side is shown here, so the start tab and, further down, the from picker are
        // hidden.
        start_time.setVisibility(View.GONE);
        TimePicker timePickerFrom = dialogLayout.findViewById(R.id.timePicker_From);
        TimePicker timePickerTo = dialogLayout.findViewById(R.id.timePicker_To);

        // Both calendars first take the from picker's initial value. calendarTomillis is then
        // reset to the to picker's time before toTimeMillis is read from it.
        Calendar calendar = Calendar.getInstance();

        //Get the current time and to the time picker dialog
        int hour = 0;

        int minute = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            hour = timePickerFrom.getHour();
            minute = timePickerFrom.getMinute();
        } else {
            hour = timePickerFrom.getCurrentHour();
            minute = timePickerFrom.getCurrentMinute();

        }
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        Calendar calendarTomillis = Calendar.getInstance();
        calendarTomillis.set(Calendar.HOUR_OF_DAY, hour);
        calendarTomillis.set(Calendar.MINUTE, minute);
        calendarTomillis.set(Calendar.SECOND, 0);
        calendarTomillis.set(Calendar.MILLISECOND, 0);

        // Seeds the to picker from the record's "HH:mm:ss" end time, as the start dialog does;
        // "22:00:00" opens at hour 22 and minute 0.
        if ((machineTimefence != null) && (toTimeChanged == 0)) {
            if (machineTimefence.getOperatingEndTime() != null) {
                String[] data = machineTimefence.getOperatingEndTime().split(":");
                toHour = Integer.valueOf(data[0]);
                toMinute = Integer.valueOf(data[1]);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    timePickerTo.setHour(toHour);
                    timePickerTo.setMinute(toMinute);
                    timePickerTo.setIs24HourView(false);
                } else {
                    timePickerTo.setCurrentHour(toHour);
                    timePickerTo.setCurrentMinute(toMinute);
                    timePickerTo.setIs24HourView(false);
                }

            }
        } else {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                timePickerTo.setHour(toHour);
                timePickerTo.setMinute(toMinute);
                timePickerTo.setIs24HourView(false);
            } else {
                timePickerTo.setCurrentHour(toHour);
                timePickerTo.setCurrentMinute(toMinute);
                timePickerTo.setIs24HourView(false);
            }

        }
        // This is built from the time the to picker shows. Cancel restores defaultToMillis.
        calendarTomillis.set(Calendar.HOUR_OF_DAY, timePickerTo.getCurrentHour());
        calendarTomillis.set(Calendar.MINUTE, timePickerTo.getCurrentMinute());
        toTimeMillis = calendarTomillis.getTimeInMillis();

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(dialogLayout);
        builder.setPositiveButton(R.string.pick_time_button, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Stops later opens of this dialog from reseeding from the stored end time.
                toTimeChanged = 1;
                dialog.dismiss();

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    toHour = timePickerTo.getHour();
                    toMinute = timePickerTo.getMinute();
                    // This uses the same 12-hour conversion as the start time. 20:30 becomes "8:30
                    // PM" and 0:15 becomes "12:15 AM", with toHour back at the picked 20 or 0.
                    if (toHour < 12) {
                        if (toHour == 0) {
                            toHour = 12;
                        }
                        endTimeString = toHour + ":" + toMinute + " " + "AM";
                        // The same Am and pm labels that the start dialog hides, hidden here by
                        // the branch that matches the end time's half of the day.
                        Am.setVisibility(View.GONE);
                    } else {
                        toHour -= 12;
                        if (toHour == 0) {
                            toHour = 12;
                        }
                        endTimeString = toHour + ":" + toMinute + " " + "PM";
                        pm.setVisibility(View.GONE);
                    }
                    toHour = timePickerTo.getHour();
                }
                // The round trip gives "8:30 PM", stored as "20:30 PM". to_time_Value gets "08:30
                // " with its trailing space, and to_am_pm gets "PM".
                String time2 = endTimeString;

                SimpleDateFormat hhmmssFormat = new SimpleDateFormat("h:m aa", Locale.ENGLISH);  // to parse
                SimpleDateFormat moutputFormat = new SimpleDateFormat("HH:mm aa", Locale.ENGLISH);
                SimpleDateFormat displayTimeFormat = new SimpleDateFormat("hh:mm aa", Locale.ENGLISH);

                try {
                    Date d2 = hhmmssFormat.parse(time2);
                    String tendTimeString = moutputFormat.format(d2);
                    endTimeString = tendTimeString;
                    String end_time2 = displayTimeFormat.format(d2);
                    to_time_Value.setText(end_time2.substring(0, end_time2.length() - 2));
                    to_am_pm.setText(end_time2.substring(end_time2.length() - 2, end_time2.length()));
                    // An end-time pick also makes submitTimefence recompute both operating times
                    // from the strings.
                    timeSetFlag = 0;

                } catch (ParseException e) {
                }
            }
        });

        // Only toTimeMillis goes back to the default. toHour and toMinute keep any value the wheel
        // listener wrote.
        builder.setNegativeButton(getResources().getString(R.string.cancel_button),
                (dialog, which) -> {
                    toTimeMillis = defaultToMillis;
                });

        AlertDialog alertDialog = builder.create();
        alertDialog.show();

        start_time.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary));
        // This dialog shows the to picker and keeps the from picker hidden.
        timePickerFrom.setVisibility(View.GONE);
        timePickerTo.setVisibility(View.VISIBLE);
        timePickerFrom.setOnTimeChangedListener(new TimePicker.OnTimeChangedListener() {
            @Override
            public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
                if ((hourOfDay >= 0) && (hourOfDay == 0 ? minute >= 0 : hourOfDay != 24 || minute <= 60)) {
                    fromHour = hourOfDay;
                    fromMinute = minute;
                }
                Calendar calendarin = Calendar.getInstance();
                calendarin.set(Calendar.HOUR_OF_DAY, hourOfDay);
                calendarin.set(Calendar.MINUTE, minute);
                calendarin.set(Calendar.SECOND, 0);
                calendarin.set(Calendar.MILLISECOND, 0);
            }
        });
        // Each wheel change rewrites toTimeMillis as today at the wheel's hour and minute, so
        // validation sees the latest wheel position even if OK is never pressed. Only Cancel puts
        // the default back.
        timePickerTo.setOnTimeChangedListener(new TimePicker.OnTimeChangedListener() {
            @Override
            public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
                if ((hourOfDay >= 24) && (hourOfDay == 24 ? minute >= 60 : hourOfDay != 24)) {
                    toHour = hourOfDay;
                    toMinute = minute;
                }

                Calendar c = Calendar.getInstance();
                c.set(Calendar.HOUR_OF_DAY, hourOfDay);
                c.set(Calendar.MINUTE, minute);
                c.set(Calendar.SECOND, 0);
                c.set(Calendar.MILLISECOND, 0);
                toTimeMillis = c.getTimeInMillis();
            }
        });

        // change color when time selected hour to minute mode
        end_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                start_time.setBackgroundColor(ContextCompat.getColor(TimefencePreference.this, R.color.white));
                end_time.setBackgroundColor(ContextCompat.getColor(TimefencePreference.this, R.color.colorPrimary));
                timePickerFrom.setVisibility(View.GONE);
                timePickerTo.setVisibility(View.VISIBLE);
            }
        });
    }


    /**
     * Asks the user to confirm deleting the stored timefence, using the cancel_timefence layout.
     * When there is no start_time extra it only shows a toast. A BadTokenException, raised when
     * the window can no longer show a dialog, is caught so the screen does not crash.
     */
    public void showCancelDialog(Activity activity) {

        if (startTimeExtra != null) {
            AlertDialog.Builder view = new AlertDialog.Builder(this);
            View view1 = getLayoutInflater().inflate(R.layout.cancel_timefence, null);
            view.setView(view1);
            AlertDialog alertDialog = view.create();
            try {
                alertDialog.show();
            } catch (WindowManager.BadTokenException e) {

            }

            // Yes starts deleteTimefence while this dialog stays on screen. On success, the
            // success dialog's OK leaves through goToProfile.
            Button done = (Button) view1.findViewById(R.id.yesButton);

            done.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        alertDialog.show();
                    } catch (WindowManager.BadTokenException e) {

                    }
                    deleteTimefence();
                }
            });
            // No hides the dialog instance instead of dismissing it, and the schedule stays as it
            // is.
            Button cancel = (Button) view1.findViewById(R.id.noButton);
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alertDialog.hide();
                }
            });
        } else {
            Toast.makeText(this, "Timefence Has not Set", Toast.LENGTH_SHORT).show();
        }


    }

    /**
     * Not cancelable, so the user has to press OK, which always moves to MachineProfileActivity.
     * Both a successful update and a successful delete end here.
     */
    public void showSuccessDialog(String message) {
        new AlertDialog.Builder(this, R.style.AlertDialog_AppCompat_Light)
                .setTitle(this.getResources().getString(R.string.dialog_title)).setMessage(message)

                .setPositiveButton(R.string.ok_button, (dialog, which) -> {
                    dialog.dismiss();
                    goToProfile();
                }).setCancelable(false).show();
    }

    /**
     * Not cancelable either, but OK only closes the dialog, so the user stays on the form.
     */
    public void showErrorDialog(String message) {
        new AlertDialog.Builder(this, R.style.AlertDialog_AppCompat_Light)
                .setTitle(this.getResources().getString(R.string.dialog_title)).setMessage(message)

                .setPositiveButton(R.string.ok_button, (dialog, which) -> {
                    dialog.dismiss();
                }).setCancelable(false).show();
    }

    /**
     * Sends a DeleteTimefence that carries only vin2. The loading dialog is shown before the
     * request and dismissed in each of the three callbacks.
     */
    private void deleteTimefence() {
        if (startTimeExtra != null) {
            DeleteTimefence deleteTimefence = new DeleteTimefence();
            deleteTimefence.setVin(vin2);
            loadingDialog.showWithMessage(getResources().getString(R.string.loading_text));
            new MachineApiClient().deleteTimefence(deleteTimefence, new ApiCallback<StatusMessageResponse>() {
                @Override
                public void onSuccess(final int status, final StatusMessageResponse response) {
                    showSuccessDialog(response.getMessage());
                    statusCode = 2;
                    loadingDialog.dismissSafely();
                }

                @Override
                public void onFailure(final int status, final ApiError error) {
                    // An ApiError without a message is not reported to the user; only the loading
                    // dialog is closed.
                    if (error.getMessage() != null) {


                        AppUtils.handleApiError(status, error, TimefencePreference.this);
                    }
                    loadingDialog.dismissSafely();
                }

                @Override
                public void onFailure(final Throwable error) {
                    // A thrown failure, such as a network exception, always shows the generic
                    // server-failure text instead of the exception's message.
                    showErrorDialog(getResources().getString(R.string.server_failure_message));
                    loadingDialog.dismissSafely();
                }
            });
        }
    }


    /**
     * For LL4 at least one of the four channel checkboxes must be ticked before validation runs.
     * Other machine types go straight to validateAndSubmit. The toolbar's submit item applies the
     * same rule.
     */
    @OnClick
    public void onBtnSubmitClicked() {
        if ((machineType != null) && (machineType.equals("LL4"))) {
            if (!day_push.isChecked() && !day_sms.isChecked() && !day_watsap.isChecked() && !day_voice.isChecked()) {
                Toast.makeText(this, "Please Select Preference", Toast.LENGTH_SHORT).show();
            } else {
                validateAndSubmit();
            }
        } else {
            validateAndSubmit();
        }
    }

    /**
     * With a stored schedule the button means delete and asks for confirmation. Otherwise it just
     * goes back.
     */
    @OnClick
    public void onBtnCancelClicked() {

        if (hasSchedule) {
            showCancelDialog(TimefencePreference.this);
        } else {
            onBackPressed();

        }
    }

    /**
     * The one_time_value date is handled by showStartDatePicker, which writes oneTimeDate and
     * notificationDate.
     */
    @OnClick
    public void onBtn_DateClicked() {
        showStartDatePicker(one_time_value);
    }

    /**
     * The start_date_Value date is handled by showOneTimeDatePicker, which writes startDate and
     * recurrenceStartDate.
     */
    @OnClick
    public void onBtndStart_DateClicked() {
        showOneTimeDatePicker(start_date_Value);
    }

    @OnClick
    public void onBtndEnd_DateClicked() {
        showEndDatePicker();
    }

    /**
     * When the switch is on, presets a weekly Monday-to-Friday schedule. When it is off, nothing
     * changes.
     */
    @OnClick
    public void onButton_Repeat_PushClicked() {
        if (repeat_push_switchButton.isChecked()) {

            // Weekend flags "true" mean not selected and weekday flags "false" mean selected,
            // which matches the circles drawn below.
            sundayFlag = "true";
            mondayFlag = "false";
            tuesdayFlag = "false";
            wednesdayFlag = "false";
            thursdayFlag = "false";
            fridayFlag = "false";
            saturdayFlag = "true";
            // Adding only the missing names keeps the list's existing order. If it held
            // [Wednesday, Saturday], it ends as [Wednesday, Monday, Tuesday, Thursday, Friday],
            // and that is the order submitTimefence joins.
            if (!selectedDays.contains("Monday")) {
                selectedDays.add("Monday");
            }
            if (!selectedDays.contains("Tuesday")) {
                selectedDays.add("Tuesday");

            }
            if (!selectedDays.contains("Wednesday")) {
                selectedDays.add("Wednesday");
            }
            if (!selectedDays.contains("Thursday")) {
                selectedDays.add("Thursday");
            }
            if (!selectedDays.contains("Friday")) {
                selectedDays.add("Friday");
            }
            if (selectedDays.contains("Saturday")) {
                selectedDays.remove("Saturday");
            }
            if (selectedDays.contains("Sunday")) {
                selectedDays.remove("Sunday");
            }

            // Kept as a fixed string. submitTimefence builds the sent recurrence from
            // selectedDays, not from this field.
            recurrenceDays = "Monday,Tuesday,Wednesday,Thursday,Friday";
            recurrenceType = "weekly";
            weekdaysSelected = "";
            // A blue circle with white text marks a selected day. circle_day with overline text
            // marks an unselected one.
            sun_textview.setBackground(getResources().getDrawable(R.drawable.circle_day));
            mon_textview.setBackground(getResources().getDrawable(R.drawable.circle_blue));
            tue_textview.setBackground(getResources().getDrawable(R.drawable.circle_blue));
            wed_textview.setBackground(getResources().getDrawable(R.drawable.circle_blue));
            thu_textview.setBackground(getResources().getDrawable(R.drawable.circle_blue));
            fri_textview.setBackground(getResources().getDrawable(R.drawable.circle_blue));
            sat_textview.setBackground(getResources().getDrawable(R.drawable.circle_day));

            sun_textview.setTextColor(getResources().getColor(R.color.overline));
            mon_textview.setTextColor(getResources().getColor(R.color.white));
            tue_textview.setTextColor(getResources().getColor(R.color.white));
            wed_textview.setTextColor(getResources().getColor(R.color.white));
            thu_textview.setTextColor(getResources().getColor(R.color.white));
            fri_textview.setTextColor(getResources().getColor(R.color.white));
            sat_textview.setTextColor(getResources().getColor(R.color.overline));
        }
    }

    /**
     * Applies the switch's state. Checked switches to recurring mode with a range of only today
     * and the weekday preset. Unchecked switches to one-time mode for today and hides the range
     * and weekday rows.
     */
    @OnClick
    public void onButtonDailyPushClicked() {
        if (repeat_push_switchButton.isChecked()) {
            notificationPattern = "Recurrence";
            // Both bounds start at today. Parsed with "yyyy-MM-dd" they are the same midnight
            // instant, so until a date picker changes one of them, validateAndSubmit takes its
            // same-day branch.
            recurrenceStartDate = todayDateString;
            recurrenceEndDate = todayDateString;
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            try {
                startDate = sdf.parse(recurrenceStartDate);
                endDate = sdf.parse(recurrenceEndDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            oneDateLayout.setVisibility(View.VISIBLE);
            endDateLayout.setVisibility(View.VISIBLE);
            oneTimeDateLayout.setVisibility(View.GONE);
            // Also styles the switch as on and shows the weekday row. This matters when
            // populateFromTimefence calls the method.
            repeat_push_switchButton.setChecked(true);
            weekyCalendar.setVisibility(View.VISIBLE);
            repeat_push_switchButton.setSwitchTextAppearance(this, R.style.SwitchTheme);

            sundayFlag = "true";
            mondayFlag = "false";
            tuesdayFlag = "false";
            wednesdayFlag = "false";
            thursdayFlag = "false";
            fridayFlag = "false";
            saturdayFlag = "true";
            recurrenceType = "weekly";
            if (!selectedDays.contains("Monday")) {
                selectedDays.add("Monday");
            }
            if (!selectedDays.contains("Tuesday")) {
                selectedDays.add("Tuesday");

            }
            if (!selectedDays.contains("Wednesday")) {
                selectedDays.add("Wednesday");
            }
            if (!selectedDays.contains("Thursday")) {
                selectedDays.add("Thursday");
            }
            if (!selectedDays.contains("Friday")) {
                selectedDays.add("Friday");
            }
            if (selectedDays.contains("Saturday")) {
                selectedDays.remove("Saturday");
            }
            if (selectedDays.contains("Sunday")) {
                selectedDays.remove("Sunday");
            }


            // Appends the five weekday names again on each checked call, so weekdayNames grows by
            // five each time.
            weekdayNames.add("Monday");
            weekdayNames.add("Tuesday");
            weekdayNames.add("Wednesday");
            weekdayNames.add("Thursday");
            weekdayNames.add("Friday");
            recurrenceDays = "Monday,Tuesday,Wednesday,Thursday,Friday";
            weekdaysSelected = "";
            sun_textview.setBackground(getResources().getDrawable(R.drawable.circle_day));
            mon_textview.setBackground(getResources().getDrawable(R.drawable.circle_blue));
            tue_textview.setBackground(getResources().getDrawable(R.drawable.circle_blue));
            wed_textview.setBackground(getResources().getDrawable(R.drawable.circle_blue));
            thu_textview.setBackground(getResources().getDrawable(R.drawable.circle_blue));
            fri_textview.setBackground(getResources().getDrawable(R.drawable.circle_blue));
            sat_textview.setBackground(getResources().getDrawable(R.drawable.circle_day));

            sun_textview.setTextColor(getResources().getColor(R.color.overline));
            mon_textview.setTextColor(getResources().getColor(R.color.white));
            tue_textview.setTextColor(getResources().getColor(R.color.white));
            wed_textview.setTextColor(getResources().getColor(R.color.white));
            thu_textview.setTextColor(getResources().getColor(R.color.white));
            fri_textview.setTextColor(getResources().getColor(R.color.white));
            sat_textview.setTextColor(getResources().getColor(R.color.overline));
        } else {
            // One-time mode for today. notificationDate resets to today even if a different
            // one-time day was picked before.
            notificationPattern = "OneTime";
            notificationDate = todayDateString;
            repeat_push_switchButton.setSwitchTextAppearance(this, R.style.SwitchTheme_One);
            oneDateLayout.setVisibility(View.GONE);
            endDateLayout.setVisibility(View.GONE);
            oneTimeDateLayout.setVisibility(View.VISIBLE);
            repeat_push_switchButton.setChecked(false);
            weekyCalendar.setVisibility(View.GONE);
        }
    }


    /**
     * Toggles Monday using the inverted flag. "true" selects it: the flag becomes "false", Monday
     * is added and drawn blue. "false" clears it. Any tap also makes the schedule weekly.
     * populateFromTimefence sets the flag first and then calls this to force a chosen state.
     */
    @OnClick
    public void onBtndMon_onClicked() {

        weekdaysSelected = "true";
        recurrenceType = "weekly";
        if (mondayFlag == "true") {
            mondayFlag = "false";
            if (!selectedDays.contains("Monday")) {
                selectedDays.add("Monday");
            }
            mondayLabel = "Monday";
            mon_textview.setBackground(getResources().getDrawable(R.drawable.circle_blue));
            mon_textview.setTextColor(getResources().getColor(R.color.white));
        } else if (mondayFlag == "false") {
            mondayFlag = "true";
            selectedDays.remove("Monday");
            mondayLabel = "";
            mon_textview.setBackground(getResources().getDrawable(R.drawable.circle_day));
            mon_textview.setTextColor(getResources().getColor(R.color.overline));
        }


    }

    /**
     * Same toggle as Monday for Tuesday, with tuesdayLabel holding the name only while the day is
     * selected.
     */
    @OnClick
    public void onBtndTue_onClicked() {

        weekdaysSelected = "true";
        recurrenceType = "weekly";
        if (tuesdayFlag == "true") {
            tuesdayFlag = "false";
            tuesdayLabel = "Tuesday";
            if (!selectedDays.contains("Tuesday")) {
                selectedDays.add("Tuesday");
            }
            tue_textview.setBackground(getResources().getDrawable(R.drawable.circle_blue));
            tue_textview.setTextColor(getResources().getColor(R.color.white));
        } else if (tuesdayFlag == "false") {
            tuesdayFlag = "true";
            selectedDays.remove("Tuesday");
            tuesdayLabel = "";
            tue_textview.setBackground(getResources().getDrawable(R.drawable.circle_day));
            tue_textview.setTextColor(getResources().getColor(R.color.overline));
        }


    }

    /**
     * Same toggle for Wednesday. The selection lives in selectedDays and the flag, and
     * wednesdayLabel only mirrors it.
     */
    @OnClick
    public void onBtndWed_onClicked() {


        weekdaysSelected = "true";
        recurrenceType = "weekly";
        if (wednesdayFlag == "true") {
            wednesdayFlag = "false";
            wednesdayLabel = "Wednesday";
            if (!selectedDays.contains("Wednesday")) {
                selectedDays.add("Wednesday");
            }
            wed_textview.setBackground(getResources().getDrawable(R.drawable.circle_blue));
            wed_textview.setTextColor(getResources().getColor(R.color.white));
        } else if (wednesdayFlag == "false") {
            wednesdayFlag = "true";
            wednesdayLabel = "";
            selectedDays.remove("Wednesday");
            wed_textview.setBackground(getResources().getDrawable(R.drawable.circle_day));
            wed_textview.setTextColor(getResources().getColor(R.color.overline));
        }


    }

    /**
     * Same toggle for Thursday. A flag still at its initial empty string matches neither branch,
     * so the tap only sets the weekly type.
     */
    @OnClick
    public void onBtn_thur_onClicked() {
        weekdaysSelected = "true";
        recurrenceType = "weekly";
        if (thursdayFlag == "true") {
            thursdayFlag = "false";
            thursdayLabel = "Thursday";
            if (!selectedDays.contains("Thursday")) {
                selectedDays.add("Thursday");
            }
            thu_textview.setBackground(getResources().getDrawable(R.drawable.circle_blue));
            thu_textview.setTextColor(getResources().getColor(R.color.white));
        } else if (thursdayFlag == "false") {
            thursdayFlag = "true";
            thursdayLabel = "";
            selectedDays.remove("Thursday");
            thu_textview.setBackground(getResources().getDrawable(R.drawable.circle_day));
            thu_textview.setTextColor(getResources().getColor(R.color.overline));
        }


    }

    /**
     * Same toggle for Friday. Removing a name that is absent leaves selectedDays unchanged.
     */
    @OnClick
    public void onBtndFri_onClicked() {
        weekdaysSelected = "true";
        recurrenceType = "weekly";
        if (fridayFlag == "true") {
            fridayFlag = "false";
            fridayLabel = "Friday";
            if (!selectedDays.contains("Friday")) {
                selectedDays.add("Friday");
            }
            fri_textview.setBackground(getResources().getDrawable(R.drawable.circle_blue));
            fri_textview.setTextColor(getResources().getColor(R.color.white));
        } else if (fridayFlag == "false") {
            fridayFlag = "true";
            selectedDays.remove("Friday");
            fridayLabel = "";
            fri_textview.setBackground(getResources().getDrawable(R.drawable.circle_day));
            fri_textview.setTextColor(getResources().getColor(R.color.overline));
        }


    }

    /**
     * Same toggle for Saturday. The presets set saturdayFlag to "true", so after a preset the
     * first tap selects Saturday.
     */
    @OnClick
    public void onBtndSat_onClicked() {

        weekdaysSelected = "true";
        recurrenceType = "weekly";
        if (saturdayFlag == "true") {
            saturdayFlag = "false";
            saturdayLabel = "Saturday";
            if (!selectedDays.contains("Saturday")) {
                selectedDays.add("Saturday");
            }
            sat_textview.setBackground(getResources().getDrawable(R.drawable.circle_blue));
            sat_textview.setTextColor(getResources().getColor(R.color.white));
        } else if (saturdayFlag == "false") {
            saturdayFlag = "true";
            saturdayLabel = "";
            selectedDays.remove("Saturday");
            sat_textview.setBackground(getResources().getDrawable(R.drawable.circle_day));
            sat_textview.setTextColor(getResources().getColor(R.color.overline));
        }


    }

    /**
     * Same toggle for Sunday, which the presets also leave unselected with the flag at "true".
     */
    @OnClick
    public void onBtndSun_onClicked() {

        recurrenceType = "weekly";
        weekdaysSelected = "true";
        if (sundayFlag == "true") {
            sundayFlag = "false";
            if (!selectedDays.contains("Sunday")) {
                selectedDays.add("Sunday");
            }
            sundayLabel = "Sunday";
            sun_textview.setBackground(getResources().getDrawable(R.drawable.circle_blue));
            sun_textview.setTextColor(getResources().getColor(R.color.white));
        } else if (sundayFlag == "false") {
            sundayFlag = "true";
            sundayLabel = "";
            selectedDays.remove("Sunday");
            sun_textview.setBackground(getResources().getDrawable(R.drawable.circle_day));
            sun_textview.setTextColor(getResources().getColor(R.color.overline));
        }


    }

    /**
     * Builds the screen in a fixed order. It binds views, seeds the defaults and today's one-time
     * mode, reads the extras, which may start a fetch, sets the layout for the switch state, and
     * finally attaches the channel checkbox listeners.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before readIntentExtras, because fetchMachineTimefence shows it at once.
        this.loadingDialog = new LoadingDialog(this);
        setContentView(R.layout.activity_timefence);
        // Binding has to come before any access to the @BindView fields further down.
        ButterKnife.bind(this);
        weekdayNames = new LinkedList<>();
        sessionManager = SecurePrefs.getInstance();
        setToolBar();
        requestTimefencing = new RequestTimefencing();
        mobileNumber = SecurePrefs.getInstance().getSecureValue("phone_Number");
        todayDateString = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
        currentDateString = new SimpleDateFormat("MMMM,dd,yyyy", Locale.getDefault()).format(new Date());
        start_date_Value.setText(currentDateString);
        end_date_Value.setText(currentDateString);
        one_time_value.setText(currentDateString);
        // The Monday-to-Friday names used when a stored weekly recurrence is checked.
        weekdayNames.add("Monday");
        weekdayNames.add("Tuesday");
        weekdayNames.add("Wednesday");
        weekdayNames.add("Thursday");
        weekdayNames.add("Friday");
        // A new schedule starts as one-time for today with no recurrence fields. readIntentExtras
        // and the fetched record can change this.
        notificationPattern = "OneTime";
        recurrenceType = null;
        recurrenceDays = null;
        notificationDate = todayDateString;
        recurrenceStartDate = null;
        recurrenceEndDate = null;
        // The defaults are 08:00 to 20:00. submitTimefence turns "08:00 Am" into "08:00:00", and
        // since 20 is above 12, "20:00 Pm" into "20:00:00".
        startTimeString = "08:00 Am";
        endTimeString = "20:00 Pm";
        // Parsing gives times on the epoch day, so year, month and day are then copied from now.
        // "08:00:00" becomes today at 08:00 local time, and the same value goes into
        // fromTimeMillis and defaultFromMillis.
        SimpleDateFormat hhmmssFormat = new SimpleDateFormat("HH:mm:ss");  // to parse

        Date from = null;
        Date to = null;

        try {
            from = hhmmssFormat.parse("08:00:00");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        try {
            to = hhmmssFormat.parse("20:00:00");
        } catch (ParseException e) {
            e.printStackTrace();
        }

        Calendar currentTime = Calendar.getInstance();
        Calendar omillSecondsFrom = Calendar.getInstance();
        omillSecondsFrom.setTime(from);
        omillSecondsFrom.set(Calendar.YEAR, currentTime.get(Calendar.YEAR));
        omillSecondsFrom.set(Calendar.MONTH, currentTime.get(Calendar.MONTH));
        omillSecondsFrom.set(Calendar.DAY_OF_MONTH, currentTime.get(Calendar.DAY_OF_MONTH));
        System.out.println(omillSecondsFrom.getTimeInMillis());
        fromTimeMillis = omillSecondsFrom.getTimeInMillis();
        defaultFromMillis = omillSecondsFrom.getTimeInMillis();

        // The same move to today for 20:00, which fills toTimeMillis and defaultToMillis.
        Calendar oCurrentTime = Calendar.getInstance();
        Calendar omillSeconds = Calendar.getInstance();
        omillSeconds.setTime(to);
        omillSeconds.set(Calendar.YEAR, oCurrentTime.get(Calendar.YEAR));
        omillSeconds.set(Calendar.MONTH, oCurrentTime.get(Calendar.MONTH));
        omillSeconds.set(Calendar.DAY_OF_MONTH, oCurrentTime.get(Calendar.DAY_OF_MONTH));
        System.out.println(omillSeconds.getTimeInMillis());
        toTimeMillis = omillSeconds.getTimeInMillis();
        defaultToMillis = omillSeconds.getTimeInMillis();

        // Runs after the defaults so the extras, and a stored record loaded later, can overwrite
        // them.
        readIntentExtras();
        // The switch starts unchecked unless the layout says otherwise, so the one-time date row
        // is normally shown and the range and weekday rows are hidden.
        if (!repeat_push_switchButton.isChecked()) {
            weekyCalendar.setVisibility(View.GONE);
            oneTimeDateLayout.setVisibility(View.VISIBLE);
            oneDateLayout.setVisibility(View.GONE);
            endDateLayout.setVisibility(View.GONE);
            repeat_push_switchButton.setSwitchTextAppearance(this, R.style.SwitchTheme_One);
        } else {
            weekyCalendar.setVisibility(View.VISIBLE);
            oneTimeDateLayout.setVisibility(View.GONE);
            oneDateLayout.setVisibility(View.VISIBLE);
            endDateLayout.setVisibility(View.VISIBLE);
            repeat_push_switchButton.setSwitchTextAppearance(this, R.style.SwitchTheme);


        }
        repeat_push_switchButton.setShowText(true);
        // Each listener turns its checkbox state into "1" or "0" in the flag that submitTimefence
        // copies into GeoDayTimeInfo. The SMS box writes the field named vin.
        day_sms.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    vin = "1";

                } else {
                    vin = "0";

                }
            }
        });
        day_voice.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    voiceFlag = "1";
                } else {
                    voiceFlag = "0";

                }
            }
        });
        day_watsap.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    whatsAppFlag = "1";
                } else {
                    whatsAppFlag = "0";

                }
            }
        });
        day_push.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    pushFlag = "1";
                } else {
                    pushFlag = "0";

                }
            }
        });


    }

    /**
     * Handles the one-time and recurrence radio buttons. Each `if (checked)` guards only the
     * assignment under it, so the other field resets and visibility changes run on every click of
     * that button.
     */
    public void onRadioButtonClicked(View view) {
        // Is the button now checked?
        boolean checked = ((RadioButton) view).isChecked();

        // Check which radio button was clicked
        int id = view.getId();
        if (id != R.id.one_time) {
            if (id == R.id.recurrance) {
                if (checked)
                    notificationPattern = "Recurrence";
                notificationDate = null;
                // The recurrence radio button chooses daily mode. submitTimefence then sends
                // recurrence "1" and the range, which starts and ends today.
                recurrenceType = "Daily";
                recurrenceDays = "1";
                recurrenceStartDate = todayDateString;
                recurrenceEndDate = todayDateString;
                recurrance_card.setVisibility(View.VISIBLE);
                card_one_date.setVisibility(View.GONE);
                card_start_date.setVisibility(View.VISIBLE);
                endDateLayout.setVisibility(View.VISIBLE);
            }
        } else {
            if (checked)
                notificationPattern = "OneTime";
            // One-time mode clears every recurrence field and targets today, so an earlier
            // one-time date is replaced.
            recurrenceType = null;
            recurrenceDays = null;
            recurrenceStartDate = null;
            recurrenceEndDate = null;
            card_one_date.setVisibility(View.GONE);
            card_start_date.setVisibility(View.GONE);
            endDateLayout.setVisibility(View.GONE);
            notificationDate = todayDateString;
            recurrance_card.setVisibility(View.GONE);
        }
    }


    /**
     * Does nothing unless a "start_time" extra exists. With a non-null value it reads the vin and
     * machinetype extras and fetches the stored record. With a null value it fills defaults, the
     * phone label and the layout for the machine type.
     */
    private void readIntentExtras() {
        // Read all intent extras
        if (getIntent().hasExtra("start_time")) {
            startTimeExtra = getIntent().getStringExtra("start_time");
            if (startTimeExtra != null) {
                // The start time text goes into to_time_Value, and the pm label beside it is
                // hidden.
                to_time_Value.setText(startTimeExtra);
                pm.setVisibility(View.GONE);
            }
            if (getIntent().hasExtra("vin")) {
                vin2 = getIntent().getStringExtra("vin");
            }

            if (getIntent().hasExtra("machinetype")) {
                machineType = getIntent().getStringExtra("machinetype");
            }


            if (startTimeExtra != null) {
                fetchMachineTimefence();
            } else {

                // Reached only when start_time is present but null, so this second read is null
                // again and fromHour becomes 8.
                if (getIntent().hasExtra("start_time")) {
                    startTimeExtra = getIntent().getStringExtra("start_time");
                    if (startTimeExtra != null) {
                        to_time_Value.setText(startTimeExtra);
                        pm.setVisibility(View.GONE);
                    } else {
                        fromHour = 8;
                    }
                }
                if (getIntent().hasExtra("end_time")) {
                    endTimeExtra = getIntent().getStringExtra("end_time");
                    if (endTimeExtra != null) {
                        from_time_Value.setText(endTimeExtra);
                        Am.setVisibility(View.GONE);
                    } else {
                        toHour = 20;
                    }
                }

                // Without a stored phone number the label shows a prompt, and an empty string is
                // what gets sent.
                if (mobileNumber == null) {
                    mobile_num.setText("User Should Update Mobile Number");
                    mobileNumber = "";
                } else {
                    mobile_num.setText("(+ 91)" + mobileNumber);
                }

                LL2View.setVisibility(View.VISIBLE);
                // LL2 machines set only a time window, so the phone, date, recurrence and channel
                // cards are hidden.
                if ((machineType != null) && (machineType.equals("LL2"))) {
                    viewSeparator.setVisibility(View.GONE);
                    PhoneId.setVisibility(View.GONE);
                    editNumber.setVisibility(View.GONE);
                    recurrance_card.setVisibility(View.GONE);
                    card_one_date.setVisibility(View.GONE);
                    card_start_date.setVisibility(View.GONE);
                    endDateLayout.setVisibility(View.GONE);
                    LL2View.setVisibility(View.VISIBLE);
                    recurrance_card.setVisibility(View.GONE);
                    cardview_preference.setVisibility(View.GONE);
                    PhoneId.setVisibility(View.GONE);

                } else if ((machineType != null) && (machineType.equals("LL4"))) {
                    LL2View.setVisibility(View.VISIBLE);
                    recurrance_card.setVisibility(View.VISIBLE);
                    cardview_preference.setVisibility(View.VISIBLE);
                    PhoneId.setVisibility(View.VISIBLE);
                    viewSeparator.setVisibility(View.VISIBLE);
                    cardview_preference.setVisibility(View.VISIBLE);
                    editNumber.setVisibility(View.GONE);
                    recurrance_card.setVisibility(View.VISIBLE);
                    defaultDailyFlag = "1";
                    defaultWeeklyFlag = "1";
                    voiceFlag = "1";
                    vin = "1";
                    whatsAppFlag = "0";
                    pushFlag = "0";

                }
            }
        }
    }

    /**
     * Loads the stored timefence for vin2. On success it keeps the record and fills the form. API
     * errors go through AppUtils.handleApiError.
     */
    private void fetchMachineTimefence() {
        loadingDialog.showWithMessage(getResources().getString(R.string.loading_text));
        new MachineApiClient().getTimefence(vin2, new ApiCallback<MachineTimefence>() {
            @Override
            public void onSuccess(int status, MachineTimefence machineTimefence) {
                TimefencePreference.this.machineTimefence = machineTimefence;
                populateFromTimefence();
                loadingDialog.dismissSafely();
            }

            @Override
            public void onFailure(final int status, final ApiError error) {
                AppUtils.handleApiError(status, error, TimefencePreference.this);
                loadingDialog.dismissSafely();
            }

            @Override
            public void onFailure(final Throwable error) {
                // A thrown failure closes the screen with the error, but only if no record was
                // loaded earlier.
                if (TimefencePreference.this.machineTimefence == null) {
                    AppUtils.showErrorAndFinish(TimefencePreference.this, error.getMessage());
                }
            }
        });
    }


    @OnClick
    public void onBtneditClicked() {
    }

    /**
     * Returns to MachineProfileActivity with FLAG_ACTIVITY_CLEAR_TOP, so an instance already in
     * the task comes forward and the activities above it, this one included, are finished. The
     * machinetype passed on comes from the original intent, not from the machineType field.
     */
    private void goToProfile() {
        Intent timefence = new Intent(this, MachineProfileActivity.class);
        timefence.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        timefence.putExtra("vin", vin2);
        timefence.putExtra("machinetype", getIntent().getStringExtra("machinetype"));
        startActivity(timefence);
    }


    /**
     * Shows only the end-date picker. Each date change at once writes endDate, the label and
     * recurrenceEndDate, so Cancel does not undo a change. Done sets endCalendar, which
     * validateAndSubmit needs.
     */
    private void showEndDatePicker() {
        View dialogLayout = getLayoutInflater().inflate(R.layout.custom_dialog, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(dialogLayout);
        builder.setPositiveButton(R.string.done, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // endCalendar is non-null only after Done. Together with startCalendar it turns on
                // the first range check in validateAndSubmit.
                endCalendar = Calendar.getInstance();
                // Any missing bound becomes the current moment, so the checks that follow never
                // see a null date.
                if (startDate == null) {
                    startDate = Calendar.getInstance().getTime();
                }
                if (endDate == null) {
                    endDate = Calendar.getInstance().getTime();
                }

                String startDate1 = formatDate(startDate);
                String endDate1 = formatDate(endDate);
                // Without a connection this only warns. The picked date stays in place.
                if (!NetworkUtils.isConnected(TimefencePreference.this)) {
                    Toast.makeText(TimefencePreference.this, R.string.network_connection_error, Toast.LENGTH_SHORT).show();
                }
            }
        });
        builder.setNegativeButton(getResources().getString(R.string.cancel_button), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();


            }
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
        TextView startTab = dialogLayout.findViewById(R.id.start_date_tab);
        TextView endTab = dialogLayout.findViewById(R.id.end_date_tab);
        startTab.setBackgroundColor(ContextCompat.getColor(this, R.color.colorAccent));
        startTab.setVisibility(View.GONE);
        endTab.setVisibility(View.GONE);
        DatePicker startDatePicker = dialogLayout.findViewById(R.id.datePicker);
        DatePicker endDatePicker = dialogLayout.findViewById(R.id.datePickerTo);
        startDatePicker.setVisibility(View.GONE);
        endDatePicker.setVisibility(View.VISIBLE);
        // This minimum of now is replaced just below by the start date when one exists.
        startDatePicker.setMinDate(Calendar.getInstance().getTimeInMillis());
        endDatePicker.setMinDate(Calendar.getInstance().getTimeInMillis());
        final Date epoch = new Date();
        Calendar minc = Calendar.getInstance();
        // The end date cannot be earlier than the start date, or earlier than now when no start is
        // set.
        if (startDate == null) {
            minc.setTime(epoch);
        } else {
            minc.setTime(startDate);
        }
        long startEpoch = minc.getTime().getTime();
        startDatePicker.setMinDate(startEpoch);
        endDatePicker.setMinDate(startEpoch);
        startMinMillis = startEpoch;
        minMillis = startEpoch;
        @androidx.annotation.NonNull Calendar c = Calendar.getInstance();
        if (endDate != null) {
            c.setTime(endDate);
        } else {
            c.setTimeInMillis(System.currentTimeMillis());
        }
        // Opens on the stored or picked end date. c keeps the current clock time, so endDate
        // carries today's time of day along with the picked day.
        endDatePicker.init(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH), new DatePicker.OnDateChangedListener() {
            @Override
            public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                c.set(Calendar.YEAR, year);
                c.set(Calendar.MONTH, monthOfYear);
                c.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                endDate = c.getTime();
                // A non-zero value here clears the 0 marker a stored record may have left, so
                // submitTimefence checks the time order again.
                startMinMillis = endDate.getTime();
                minMillis = endDate.getTime();
                end_date_Value.setText(displayDateFormat.format(endDate));
                recurrenceEndDate = isoDateFormat.format(endDate);
            }
        });
        if (startDate != null) {
            startDatePicker.setVisibility(View.GONE);
            endDatePicker.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the one-time date picker, limited to today or later, and writes the chosen day into
     * the given label, oneTimeDate and notificationDate.
     */
    private void showStartDatePicker(TextView t) {
        View dialogLayout = getLayoutInflater().inflate(R.layout.custom_dialog, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(dialogLayout);
        builder.setPositiveButton(R.string.done, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setNegativeButton(getResources().getString(R.string.cancel_button), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
        TextView startTab = dialogLayout.findViewById(R.id.start_date_tab);
        TextView endTab = dialogLayout.findViewById(R.id.end_date_tab);
        startTab.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary));
        startTab.setVisibility(View.GONE);
        endTab.setVisibility(View.GONE);
        DatePicker startDatePicker = dialogLayout.findViewById(R.id.datePicker);
        DatePicker endDatePicker = dialogLayout.findViewById(R.id.datePickerTo);
        startDatePicker.setVisibility(View.VISIBLE);
        endDatePicker.setVisibility(View.GONE);
        startDatePicker.setMinDate(Calendar.getInstance().getTimeInMillis());
        endDatePicker.setMinDate(Calendar.getInstance().getTimeInMillis());
        final Date epoch = new Date();
        Calendar minc = Calendar.getInstance();
        minc.setTime(epoch);
        minc.add(Calendar.DATE, 0);
        // Opening the dialog sets oneTimeDate to now, so the picker always starts on today instead
        // of the previous pick.
        oneTimeDate = epoch;
        long startEpoch = minc.getTime().getTime();
        startDatePicker.setMinDate(startEpoch);
        endDatePicker.setMinDate(startEpoch);
        startMinMillis = startEpoch;

        @androidx.annotation.NonNull Calendar c = Calendar.getInstance();
        if (oneTimeDate != null) {
            c.setTime(oneTimeDate);
        } else {
            c.setTimeInMillis(System.currentTimeMillis());
        }
        startDatePicker.init(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH), new DatePicker.OnDateChangedListener() {
            @Override
            public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                c.set(Calendar.YEAR, year);
                c.set(Calendar.MONTH, monthOfYear);
                c.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                oneTimeDate = c.getTime();
                startMinMillis = oneTimeDate.getTime();
                t.setText(displayDateFormat.format(oneTimeDate));
                // The ISO day sent as the one-time notification date.
                notificationDate = isoDateFormat.format(oneTimeDate);
            }
        });
        if (endDate != null) {
            startDatePicker.setVisibility(View.VISIBLE);
            endDatePicker.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the recurrence start-date picker, limited to today or later. Each change writes
     * startDate, the label and recurrenceStartDate, and Done sets startCalendar.
     */
    private void showOneTimeDatePicker(TextView t) {
        View dialogLayout = getLayoutInflater().inflate(R.layout.custom_dialog, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(dialogLayout);
        builder.setPositiveButton(R.string.done, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                startCalendar = Calendar.getInstance();
                // As in the end dialog, a missing bound becomes now, so the range checks in
                // validateAndSubmit have two dates.
                if (startDate == null) {
                    startDate = Calendar.getInstance().getTime();
                }
                if (endDate == null) {
                    endDate = Calendar.getInstance().getTime();
                }

                String startDate1 = formatDate(startDate);
                String endDate1 = formatDate(endDate);

                if (!NetworkUtils.isConnected(TimefencePreference.this)) {
                    Toast.makeText(TimefencePreference.this, R.string.network_connection_error, Toast.LENGTH_SHORT).show();
                }
            }
        });
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        AlertDialog alertDialog = builder.create();

        alertDialog.show();

        TextView startTab = dialogLayout.findViewById(R.id.start_date_tab);

        TextView endTab = dialogLayout.findViewById(R.id.end_date_tab);

        startTab.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary));
        startTab.setVisibility(View.GONE);
        endTab.setVisibility(View.GONE);

        DatePicker startDatePicker = dialogLayout.findViewById(R.id.datePicker);

        DatePicker endDatePicker = dialogLayout.findViewById(R.id.datePickerTo);

        startDatePicker.setVisibility(View.VISIBLE);
        endDatePicker.setVisibility(View.GONE);
        startDatePicker.setMinDate(Calendar.getInstance().getTimeInMillis());
        endDatePicker.setMinDate(Calendar.getInstance().getTimeInMillis());
        final Date epoch = new Date();
        Calendar minc = Calendar.getInstance();
        minc.setTime(epoch);
        minc.add(Calendar.DATE, 0);
        long startEpoch = minc.getTime().getTime();
        startDatePicker.setMinDate(startEpoch);
        endDatePicker.setMinDate(startEpoch);
        startMinMillis = startEpoch;
        endMinMillis = startEpoch;

        @androidx.annotation.NonNull Calendar c = Calendar.getInstance();
        // Opens on the current startDate, which may be a stored or preset midnight date, otherwise
        // on today.
        if (startDate != null) {
            c.setTime(startDate);
        } else {
            c.setTimeInMillis(System.currentTimeMillis());
        }
        startDatePicker.init(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH), new DatePicker.OnDateChangedListener() {
            @Override
            public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                c.set(Calendar.YEAR, year);
                c.set(Calendar.MONTH, monthOfYear);
                c.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                startDate = c.getTime();
                // Moves both minimum markers to the picked start, which also clears any 0 or 1
                // marker left by populateFromTimefence.
                startMinMillis = startDate.getTime();
                endMinMillis = startDate.getTime();

                t.setText(displayDateFormat.format(startDate));
                recurrenceStartDate = isoDateFormat.format(startDate);
            }
        });
        if (endDate != null) {
            startDatePicker.setVisibility(View.VISIBLE);
            endDatePicker.setVisibility(View.GONE);
        }
    }


    /**
     * Builds and sends the update. It checks that the end comes after the start, turns the time
     * strings into "HH:mm:ss", then posts the LL4 payload with dates, recurrence and channels, or
     * the LL2 payload with only the times and phone.
     */
    private void submitTimefence() {
        // Rejects an end time equal to or before the start time. The check is skipped only while
        // startMinMillis is 0, which is the marker for a stored future date.
        if ((startMinMillis != 0) && (toTimeMillis < fromTimeMillis || fromTimeMillis == toTimeMillis)) {
            Toast.makeText(this, "Please Select Valid Time", Toast.LENGTH_SHORT).show();
            return;
        }
        // When timeSetFlag is 1 the stored server strings in operatingStartTime and
        // operatingEndTime are sent as they are.
        if (timeSetFlag == 0) {

            Date today = new Date();

            Date from = new Date();

            Date to = new Date();
            from = today;
            to = today;
            String time1 = startTimeString;
            String time2 = endTimeString;

            SimpleDateFormat hhmmssFormat = new SimpleDateFormat("hh:mm aa", Locale.ENGLISH);
            SimpleDateFormat hhmmssFormat1 = new SimpleDateFormat("HH:mm aa", Locale.ENGLISH);
            SimpleDateFormat moutputFormat = new SimpleDateFormat("HH:mm:ss", Locale.ENGLISH);

            if (time1 != null) {
                try {
                    // The leading hour picks the pattern. Above 12, as in "20:00 Pm", the 24-hour
                    // "HH:mm aa" is used. Otherwise, as in "08:00 Am", the 12-hour "hh:mm aa" is
                    // used. Either way the output is "HH:mm:ss".
                    String hourData = time1.split(":")[0];
                    String tstartTimeString = "";
                    if (Integer.parseInt(hourData.trim()) > 12) {
                        tstartTimeString = moutputFormat.format(hhmmssFormat1.parse(time1));
                    } else {
                        tstartTimeString = moutputFormat.format(hhmmssFormat.parse(time1));
                    }
                    // On a ParseException the previous value stays: empty at first, or the last
                    // converted or stored time.
                    operatingStartTime = tstartTimeString;
                } catch (ParseException e) {
                }
            }
            if (time2 != null) {
                try {
                    String hourData = time2.split(":")[0];
                    String tstartTimeString = "";
                    if (Integer.parseInt(hourData.trim()) > 12) {
                        tstartTimeString = moutputFormat.format(hhmmssFormat1.parse(time2));
                    } else {
                        tstartTimeString = moutputFormat.format(hhmmssFormat.parse(time2));
                    }
                    operatingEndTime = tstartTimeString;
                } catch (ParseException e) {
                }
            }
        }

        // For LL4
        if ((machineType != null) && (machineType.equals("LL4"))) {
            // Worked cases: "Daily" gives "1". Weekly with selectedDays [Monday, Wednesday] gives
            // "Monday,Wednesday". An empty list gives "", which the check below rejects.
            if (recurrenceType == null) {
                recurrence = null;
            } else {
                if (recurrenceType.equals("Daily")) {
                    recurrence = "1";
                } else if (recurrenceType.equals("weekly") || recurrenceType.equals("Weekly")) {
                    recurrence = String.join(",", selectedDays);
                }
            }


            MachineTimefence machineTimefence1 = new MachineTimefence();
            GeoDayTimeInfo info = new GeoDayTimeInfo();
            GeoDayTimeInfo postInfo = new GeoDayTimeInfo();
            machineTimefence1.setMobileNumber(mobileNumber);
            machineTimefence1.setOperatingStartTime(operatingStartTime);
            machineTimefence1.setOperatingEndTime(operatingEndTime);
            machineTimefence1.setNotificationPattern(notificationPattern);
            machineTimefence1.setNotificationDate(notificationDate);
            machineTimefence1.setRecurrence(recurrence);
            machineTimefence1.setRecurrenceType(recurrenceType);
            machineTimefence1.setRecurrenceStartDate(recurrenceStartDate);
            machineTimefence1.setVin(vin2);
            machineTimefence1.setRecurrenceEndDate(recurrenceEndDate);

            if ((machineType != null) && (machineType.equals("LL4"))) {
                // Channel flags go into the payload as "1" or "0" strings, and the SMS flag comes
                // from the field named vin.
                info.setSms(vin);
                info.setPushNotification(pushFlag);
                info.setWhatsApp(whatsAppFlag);
                info.setVoiceCall(voiceFlag);
                machineTimefence1.setDayTimeNotification(info);
            }
            // A recurring weekly schedule with no day selected is stopped here, after the payload
            // is built but before the loading dialog and the request.
            if (notificationPattern == "Recurrence" && recurrenceType == "weekly" && recurrence.equals("")) {
                Toast.makeText(this, "Please Select Any Day", Toast.LENGTH_SHORT).show();
                return;
            }
            loadingDialog.showWithMessage(getResources().getString(R.string.loading_text));
            new MachineApiClient().updateTimefence(machineTimefence1, new ApiCallback<StatusMessageResponse>() {
                @Override
                public void onSuccess(int status, StatusMessageResponse response) {
                    // The success dialog's OK then leaves the screen through goToProfile.
                    statusCode = 1;
                    showSuccessDialog(response.getMessage());

                    loadingDialog.dismissSafely();
                }

                @Override
                public void onFailure(final int status, final ApiError error) {
                    // As with delete, an ApiError without a message only closes the loading
                    // dialog.
                    if (error.getMessage() != null) {
                        AppUtils.handleApiError(status, error, TimefencePreference.this);
                    }
                    loadingDialog.dismissSafely();
                }

                @Override
                public void onFailure(final Throwable error) {
                    showErrorDialog(getResources().getString(R.string.server_failure_message));

                    loadingDialog.dismissSafely();
                }
            });


        } else // For LL2 Machines
        {
            // Machine types other than LL2 and LL4, including a null type, send nothing.
            if ((machineType != null) && (machineType.equals("LL2"))) {
                MachineTimefence machineTimefence = new MachineTimefence();
                machineTimefence.setVin(vin2);
                machineTimefence.setOperatingStartTime(operatingStartTime);
                machineTimefence.setOperatingEndTime(operatingEndTime);
                machineTimefence.setMobileNumber(mobileNumber);
                loadingDialog.showWithMessage(getResources().getString(R.string.loading_text));
                new MachineApiClient().updateTimefence(machineTimefence, new ApiCallback<StatusMessageResponse>() {
                    @Override
                    public void onSuccess(int status, StatusMessageResponse response) {
                        statusCode = 1;
                        showSuccessDialog(response.getMessage());

                        loadingDialog.dismissSafely();
                    }

                    @Override
                    public void onFailure(final int status, final ApiError error) {
                        if (error.getMessage() != null) {
                            AppUtils.handleApiError(status, error, TimefencePreference.this);
                        } else {
                            // Unlike the LL4 branch, an ApiError without a message shows a fixed
                            // failure dialog here.
                            AppUtils.showErrorDialog(TimefencePreference.this, "Geofence Failed to Update");
                        }
                        loadingDialog.dismissSafely();

                    }

                    @Override
                    public void onFailure(final Throwable error) {
                        // The exception's own message is shown here, where the LL4 branch uses the
                        // generic server-failure text.
                        showErrorDialog(error.getMessage());
                        loadingDialog.dismissSafely();

                    }
                });

            }
        }


    }

    /**
     * Formats a date as English yyyy-MM-dd.
     */
    private String formatDate(Date d) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        String formattedDate = sdf.format(d);
        return formattedDate;
    }

    /**
     * Checks the chosen times and dates for the machine type and calls submitTimefence only when a
     * check passes. Each failure shows a toast and returns.
     */
    private void validateAndSubmit() {
        // LL2 needs a start before the end, and a start that is still in the future today. A
        // window of 08:00 to 20:00 checked at 10:00 fails with "Please Select Time In Future".
        if ((machineType != null) && (machineType.equals("LL2"))) {
            if ((fromTimeMillis == System.currentTimeMillis())) {
                Toast.makeText(this, "Please Select Valid Time", Toast.LENGTH_SHORT).show();
                return;
            } else if (fromTimeMillis > toTimeMillis) {
                Toast.makeText(this, "Please Select Valid Time", Toast.LENGTH_SHORT).show();
                return;
            } else if (fromTimeMillis == toTimeMillis) {
                Toast.makeText(this, "Please Select Valid Time", Toast.LENGTH_SHORT).show();
                return;
            } else if (fromTimeMillis < System.currentTimeMillis()) {
                Toast.makeText(this, "Please Select Time In Future", Toast.LENGTH_SHORT).show();
                return;
            }

            submitTimefence();
        } else if ((machineType != null) && (machineType.equals("LL4"))) {
            // One-time mode. If the chosen day is today, the start must still be ahead of now and
            // before the end. On any later day only the order of the two times matters.
            if (notificationPattern.equals("OneTime") || notificationPattern.equals("Onetime") || notificationPattern.equals("onetime")) {
                String today = isoDateFormat.format(new Date());
                String selectedDate;
                if (oneTimeDate != null) {
                    selectedDate = isoDateFormat.format(oneTimeDate);
                } else {
                    // Without a picked day the one-time date defaults to today.
                    selectedDate = todayDateString;
                }

                if (today.equals(selectedDate)) {
                    if (fromTimeMillis < System.currentTimeMillis()) {
                        Toast.makeText(this, "Please Select Time In Future", Toast.LENGTH_SHORT).show();
                        return;
                    } else if (fromTimeMillis > toTimeMillis) {
                        Toast.makeText(this, "Please Select Valid Time", Toast.LENGTH_SHORT).show();
                        return;
                    } else if (fromTimeMillis == toTimeMillis) {
                        Toast.makeText(this, "Please Select Valid Time", Toast.LENGTH_SHORT).show();
                        return;
                    }
                } else if ((fromTimeMillis > toTimeMillis)) {
                    Toast.makeText(this, "Please Select Valid Time", Toast.LENGTH_SHORT).show();
                    return;
                } else if (toTimeMillis <= fromTimeMillis) {
                    Toast.makeText(this, "Please Select Valid Time", Toast.LENGTH_SHORT).show();
                    return;
                }
                // selectedDate is always set above, so a check that passes always leads to a
                // submit.
                if (selectedDate != null) {
                    submitTimefence();
                }
            } else {

                if ((startCalendar != null) && (endCalendar != null)) {

                    startCalendar.setTime(new Date(startCalendar.getTimeInMillis()));
                    endCalendar.setTime(new Date(endCalendar.getTimeInMillis()));

                    if (endCalendar.get(Calendar.DAY_OF_YEAR) == endCalendar.get(Calendar.DAY_OF_YEAR)) {
                        int year1 = startCalendar.get(Calendar.YEAR);
                        int year2 = endCalendar.get(Calendar.YEAR);
                    }
                    // When both range dialogs were confirmed and the range starts today and is not
                    // a single instant, the start must be in the future and before the end.
                    if (DateUtils.isToday(startDate.getTime()) && !startDate.equals(endDate)) {
                        if (fromTimeMillis < System.currentTimeMillis()) {
                            Toast.makeText(this, "Please Select Valid Time", Toast.LENGTH_SHORT).show();

                            return;
                        }
                        if (fromTimeMillis == toTimeMillis) {
                            Toast.makeText(this, "Please Select Valid Time", Toast.LENGTH_SHORT).show();

                            return;
                        } else if (fromTimeMillis > toTimeMillis) {
                            Toast.makeText(this, "Please select Valid Time", Toast.LENGTH_SHORT).show();

                            return;
                        }
                    }
                }
                // An end date before the start date is rejected. Dates that keep a picker's clock
                // time are compared to the millisecond.
                if ((startDate != null) && (endDate != null) && (!startDate.before(endDate)) && (!startDate.equals(endDate))) {
                    Toast.makeText(this, "Please Select End Date Greater than Start Date", Toast.LENGTH_SHORT).show();
                    return;
                } else if (startDate.equals(endDate)) {

                    if ((DateUtils.isToday(startDate.getTime())) && (fromTimeMillis < System.currentTimeMillis())) {
                        Toast.makeText(this, "Please Select Time In Future", Toast.LENGTH_SHORT).show();

                        return;
                    } else if (fromTimeMillis == toTimeMillis) {
                        Toast.makeText(this, "Please Select Valid Time", Toast.LENGTH_SHORT).show();

                        return;
                    } else if (fromTimeMillis > toTimeMillis) {
                        Toast.makeText(this, "Please Select Valid Time", Toast.LENGTH_SHORT).show();

                        return;
                    } else {
                        submitTimefence();
                        return;
                    }

                } else if ((fromTimeMillis > toTimeMillis) && (DateUtils.isToday(startDate.getTime())) && (fromTimeMillis < System.currentTimeMillis())) {
                    Toast.makeText(this, "Please Select Time in Future", Toast.LENGTH_SHORT).show();

                    return;
                } else if ((DateUtils.isToday(startDate.getTime())) && (fromTimeMillis < System.currentTimeMillis())) {
                    Toast.makeText(this, "Please Select Time in Future", Toast.LENGTH_SHORT).show();

                    return;
                } else if (fromTimeMillis > toTimeMillis) {
                    Toast.makeText(this, "Please Select Time in Future", Toast.LENGTH_SHORT).show();

                    return;
                } else {
                    if (fromTimeMillis == toTimeMillis) {
                        Toast.makeText(this, "Please Select Valid Time", Toast.LENGTH_SHORT).show();

                        return;
                    }
                }

                // 1 is the marker that populateFromTimefence sets for a stored one-time date in
                // the past. Picking any date replaces it.
                if (startMinMillis == 1) {
                    Toast.makeText(this, " start date was past ", Toast.LENGTH_SHORT).show();
                    return;
                }
                submitTimefence();
            }
        }
    }

    /**
     * Copies a fetched record into the form. It sets the time labels, hours and millis, shows the
     * layout for the machine type, and for LL4 restores the dates, recurrence, weekday toggles,
     * pattern and channel checkboxes.
     */
    private void populateFromTimefence() {
        if (machineTimefence != null) {
            vin2 = machineTimefence.getVin();
            mobile_num.setText("(+91)" + mobileNumber);

            String operatingStartTime = machineTimefence.getOperatingStartTime();
            String operatingEndTime = machineTimefence.getOperatingEndTime();
            SimpleDateFormat hhmmssFormat = new SimpleDateFormat("hh:mm:ss");
            SimpleDateFormat inputFormat = new SimpleDateFormat("HH:mm:ss");
            SimpleDateFormat displayTimeFormat = new SimpleDateFormat("hh:mm aa");
            // A stored start time means a schedule exists, so the cancel button is relabelled as
            // delete.
            if (machineTimefence.getOperatingStartTime() != null) {
                hasSchedule = true;
                cancelButton.setText(getResources().getString(R.string.delete));
            } else {
                hasSchedule = false;
            }

            // A timefence with no start time keeps the 08:00 to 20:00 defaults from onCreate.
            if (hasSchedule) {
                try {
                    // Marks the times as loaded from the server, so submitTimefence sends them
                    // unchanged unless a time dialog's OK resets the flag.
                    timeSetFlag = 1;
                    // A stored "14:30:00" parsed leniently with "hh:mm:ss" becomes 14:30, which
                    // shows as "02:30 PM". The label gets "02:30 " and the hour and minute fields
                    // get 2 and 30.
                    String from_time = displayTimeFormat.format(hhmmssFormat.parse(operatingStartTime));
                    startTimeString = from_time;
                    String end_time = displayTimeFormat.format(hhmmssFormat.parse(operatingEndTime));
                    endTimeString = end_time;
                    from_time_Value.setText(from_time.substring(0, from_time.length() - 2));
                    String[] dataf = from_time.substring(0, from_time.length() - 2).split(":");
                    String hourf = dataf[0];
                    String minuf = dataf[1];
                    fromHour = Integer.parseInt(hourf);
                    String[] muf = minuf.split("\\s+");
                    fromMinute = Integer.parseInt(muf[0]);
                    String[] datat = end_time.substring(0, end_time.length() - 2).split(":");
                    String hourt = datat[0];
                    String minut = datat[1];
                    toHour = Integer.parseInt(hourt);
                    String[] mut = minut.split("\\s+");
                    toMinute = Integer.parseInt(muf[0]);
                    from_am_pm.setText(from_time.substring(from_time.length() - 2, from_time.length()));
                    to_time_Value.setText(end_time.substring(0, end_time.length() - 2));
                    to_am_pm.setText(end_time.substring(end_time.length() - 2, end_time.length()));
                    this.operatingStartTime = machineTimefence.getOperatingStartTime();
                    this.operatingEndTime = machineTimefence.getOperatingEndTime();

                } catch (ParseException e) {
                }

                // As in onCreate, the stored times are moved to today's date so the millis
                // comparisons in validation work. The same values become the defaults that Cancel
                // puts back.
                SimpleDateFormat hhmmss = new SimpleDateFormat("HH:mm:ss");  // to parse

                Date from = null;
                try {
                    from = hhmmss.parse(operatingStartTime);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                Date to = null;
                try {
                    to = hhmmss.parse(operatingEndTime);
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                Calendar currentTime = Calendar.getInstance();
                Calendar omillSecondsFrom = Calendar.getInstance();
                omillSecondsFrom.setTime(from);
                omillSecondsFrom.set(Calendar.YEAR, currentTime.get(Calendar.YEAR));
                omillSecondsFrom.set(Calendar.MONTH, currentTime.get(Calendar.MONTH));
                omillSecondsFrom.set(Calendar.DAY_OF_MONTH, currentTime.get(Calendar.DAY_OF_MONTH));
                System.out.println(omillSecondsFrom.getTimeInMillis());
                fromTimeMillis = omillSecondsFrom.getTimeInMillis();
                defaultFromMillis = omillSecondsFrom.getTimeInMillis();

                Calendar oCurrentTime = Calendar.getInstance();
                Calendar omillSeconds = Calendar.getInstance();
                omillSeconds.setTime(to);
                omillSeconds.set(Calendar.YEAR, oCurrentTime.get(Calendar.YEAR));
                omillSeconds.set(Calendar.MONTH, oCurrentTime.get(Calendar.MONTH));
                omillSeconds.set(Calendar.DAY_OF_MONTH, oCurrentTime.get(Calendar.DAY_OF_MONTH));
                System.out.println(omillSeconds.getTimeInMillis());
                toTimeMillis = omillSeconds.getTimeInMillis();
                defaultToMillis = omillSeconds.getTimeInMillis();
            }

            if ((machineType != null) && (machineType.equals("LL2"))) {
                LL2View.setVisibility(View.VISIBLE);
                viewSeparator.setVisibility(View.GONE);
                PhoneId.setVisibility(View.GONE);
                cardview_preference.setVisibility(View.GONE);
                card_one_date.setVisibility(View.GONE);
                card_start_date.setVisibility(View.GONE);
                endDateLayout.setVisibility(View.GONE);
                recurrance_card.setVisibility(View.GONE);
                editNumber.setVisibility(View.GONE);
                LL2View.setVisibility(View.VISIBLE);
                recurrance_card.setVisibility(View.GONE);
                cardview_preference.setVisibility(View.GONE);
                PhoneId.setVisibility(View.GONE);
            } else if ((machineType != null) && (machineType.equals("LL4"))) {
                LL2View.setVisibility(View.VISIBLE);
                recurrance_card.setVisibility(View.VISIBLE);
                cardview_preference.setVisibility(View.VISIBLE);
                PhoneId.setVisibility(View.VISIBLE);
                viewSeparator.setVisibility(View.VISIBLE);
                PhoneId.setVisibility(View.VISIBLE);
                cardview_preference.setVisibility(View.VISIBLE);
                recurrance_card.setVisibility(View.VISIBLE);
                editNumber.setVisibility(View.GONE);
                // LL4 restores the stored dates and sets the startMinMillis marker: now for today,
                // 1 for a past one-time day, and 0 for a future day.
                SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yyyy");
                String recurrenceStartDate = machineTimefence.getRecurrenceStartDate();
                String recurrenceEndDate = machineTimefence.getRecurrenceEndDate();
                String notDate = machineTimefence.getNotificationDate();
                SimpleDateFormat sdformat = new SimpleDateFormat("MMMM,dd,yyyy", Locale.ENGLISH);
                SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
                try {
                    if (machineTimefence.getNotificationDate() != null) {
                        oneTimeDate = sdf1.parse(notDate);
                        long time1 = oneTimeDate.getTime();
                        String date2 = sdformat.format(new Date(time1));
                        Date todayDate;
                        todayDate = new Date();

                        one_time_value.setText(date2);
                        start_date_Value.setText(currentDateString);
                        end_date_Value.setText(currentDateString);
                        card_one_date.setVisibility(View.GONE);
                        card_start_date.setVisibility(View.GONE);
                        endDateLayout.setVisibility(View.GONE);
                        // Today is detected by comparing the English long form with
                        // currentDateString.
                        if (date2.equals(currentDateString)) {
                            startMinMillis = System.currentTimeMillis();
                        } else {
                            if (oneTimeDate.before(todayDate)) {
                                startMinMillis = 1;   //expired
                            } else {
                                startMinMillis = 0;
                            }
                        }
                    }
                    // A stored range fills both bounds and labels. Only a range starting today
                    // keeps a non-zero marker.
                    if (machineTimefence.getRecurrenceStartDate() != null && machineTimefence.getRecurrenceEndDate() != null) {
                        card_one_date.setVisibility(View.GONE);
                        card_start_date.setVisibility(View.VISIBLE);
                        long time1 = sdf1.parse(recurrenceStartDate).getTime();
                        startDate = new Date(time1);
                        String strDate = sdformat.format(startDate);
                        long time2 = sdf1.parse(recurrenceEndDate).getTime();
                        endDate = new Date(time2);
                        String edDate = sdformat.format(endDate);
                        start_date_Value.setText(strDate);
                        end_date_Value.setText(edDate);
                        one_time_value.setText(currentDateString);

                        if (strDate.equals(currentDateString)) {
                            startMinMillis = System.currentTimeMillis();
                        } else {
                            startMinMillis = 0;
                        }
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                // The stored SMS flag ticks or clears day_sms. A value other than 0 or 1 leaves
                // the box as it is.
                if ((machineTimefence.getDayTimeNotification() != null) && (machineTimefence.getDayTimeNotification().getSms() != null)) {
                    vin = machineTimefence.getDayTimeNotification().getSms();
                    int flag1 = Integer.parseInt(vin);
                    if (flag1 == 0) {
                        vin = "0";
                        day_sms.setChecked(false);
                    } else if (flag1 == 1) {
                        vin = "1";
                        day_sms.setChecked(true);
                    }
                }
                String recurrenceType = machineTimefence.getRecurrenceType();
                if (recurrenceType != null) {
                    // For a daily record the switch is cleared first, so onButtonDailyPushClicked
                    // takes its one-time branch and hides the weekday row.
                    if (recurrenceType.equals("daily") || recurrenceType.equals("Daily")) {
                        repeat_push_switchButton.setChecked(false);
                        onButtonDailyPushClicked();

                    } else if (recurrenceType.equals("Weekly") || recurrenceType.equals("weekly")) {
                        // Weekly records first get the Monday-to-Friday preset, and then each day
                        // is forced into its stored state.
                        repeat_push_switchButton.setChecked(true);
                        onButton_Repeat_PushClicked();
                        List<String> listString = Arrays.asList(machineTimefence.getRecurrence().split(","));
                        if (listString.contains(weekdayNames)) {
                            onButton_Repeat_PushClicked();
                        } else {
                            boolean mondayEnable = false;
                            boolean tuesdayEnable = false;
                            boolean wednesdayEnable = false;
                            boolean thursdayEnable = false;
                            boolean fridayEnable = false;
                            boolean saturdayEnable = false;
                            boolean sunndayEnable = true;
                            mondayEnable = listString.contains("Monday");
                            tuesdayEnable = listString.contains("Tuesday");
                            wednesdayEnable = listString.contains("Wednesday");
                            thursdayEnable = listString.contains("Thursday");
                            fridayEnable = listString.contains("Friday");
                            saturdayEnable = listString.contains("Saturday");
                            sunndayEnable = listString.contains("Sunday");
                            // Each day's flag is set to the opposite of the wanted state and then
                            // toggled. For a stored "Monday,Saturday", Monday and Saturday end up
                            // selected and the other five are cleared, leaving selectedDays as
                            // [Monday, Saturday].
                            if (mondayEnable) {
                                mondayFlag = "true";
                                onBtndMon_onClicked();
                            } else {
                                mondayFlag = "false";
                                onBtndMon_onClicked();
                            }

                            if (tuesdayEnable) {
                                tuesdayFlag = "true";
                                onBtndTue_onClicked();
                            } else {
                                tuesdayFlag = "false";
                                onBtndTue_onClicked();
                            }
                            if (wednesdayEnable) {
                                wednesdayFlag = "true";
                                onBtndWed_onClicked();
                            } else {
                                wednesdayFlag = "false";
                                onBtndWed_onClicked();
                            }
                            if (thursdayEnable) {
                                thursdayFlag = "true";
                                onBtn_thur_onClicked();
                            } else {
                                thursdayFlag = "false";
                                onBtn_thur_onClicked();
                            }
                            if (fridayEnable) {
                                fridayFlag = "true";
                                onBtndFri_onClicked();
                            } else {
                                fridayFlag = "false";
                                onBtndFri_onClicked();
                            }
                            if (saturdayEnable) {
                                saturdayFlag = "true";
                                onBtndSat_onClicked();
                            } else {
                                saturdayFlag = "false";
                                onBtndSat_onClicked();
                            }

                            if (sunndayEnable) {
                                sundayFlag = "true";
                                onBtndSun_onClicked();
                            } else {
                                sundayFlag = "false";
                                onBtndSun_onClicked();
                            }

                        }

                    }
                }
                String notificationP = machineTimefence.getNotificationPattern();
                // A one-time record checks the one-time radio, clears the recurrence fields and
                // keeps the stored notification date.
                if ("OneTime".equals(notificationP) || "Onetime".equals(notificationP) || "onetime".equals(notificationP)) {
                    one_time.setChecked(true);
                    repeat_push_switchButton.setChecked(false);
                    oneDateLayout.setVisibility(View.GONE);
                    endDateLayout.setVisibility(View.GONE);
                    oneTimeDateLayout.setVisibility(View.VISIBLE);
                    weekyCalendar.setVisibility(View.GONE);
                    notificationPattern = "OneTime";
                    this.recurrenceType = null;
                    recurrenceDays = null;
                    this.recurrenceStartDate = null;
                    this.recurrenceEndDate = null;
                    notificationDate = machineTimefence.getNotificationDate();
                    recurrance_card.setVisibility(View.VISIBLE);
                    card_one_date.setVisibility(View.GONE);
                    card_start_date.setVisibility(View.VISIBLE);


                } else if ("Recurrence".equals(notificationP)) {
                    recurrance.setChecked(true);
                    oneDateLayout.setVisibility(View.VISIBLE);
                    endDateLayout.setVisibility(View.VISIBLE);
                    oneTimeDateLayout.setVisibility(View.GONE);
                    weekyCalendar.setVisibility(View.VISIBLE);
                    notificationPattern = "Recurrence";
                    notificationDate = null;
                    repeat_push_switchButton.setChecked(true);
                    this.recurrenceType = machineTimefence.getRecurrenceType();
                    recurrenceDays = machineTimefence.getRecurrence();
                    this.recurrenceStartDate = machineTimefence.getRecurrenceStartDate();
                    this.recurrenceEndDate = machineTimefence.getRecurrenceEndDate();
                    recurrance_card.setVisibility(View.VISIBLE);
                    card_one_date.setVisibility(View.GONE);
                    card_start_date.setVisibility(View.VISIBLE);
                }
                // Push is restored like SMS. A stored value that is not a number makes parseInt
                // throw.
                if (machineTimefence.getDayTimeNotification() != null) {
                    pushFlag = machineTimefence.getDayTimeNotification().getPushNotification();
                    int flag1 = Integer.parseInt(pushFlag);
                    if (flag1 == 0) {
                        pushFlag = "0";
                        day_push.setChecked(false);
                    } else if (flag1 == 1) {
                        pushFlag = "1";
                        day_push.setChecked(true);
                    }
                    // WhatsApp and voice keep their stored choices too.
                    whatsAppFlag = machineTimefence.getDayTimeNotification().getWhatsApp();
                    day_watsap.setChecked("1".equals(whatsAppFlag));
                    voiceFlag = machineTimefence.getDayTimeNotification().getVoiceCall();
                    day_voice.setChecked("1".equals(voiceFlag));
                }
            }
        }
    }

    /**
     * Sets up the toolbar as the action bar. Its menu clicks go through onOptionsItemSelected, and
     * the navigation icon acts as back.
     */
    private void setToolBar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(getResources().getString(R.string.title1));
        toolbar.inflateMenu(R.menu.menu_main);
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(final MenuItem item) {
                return onOptionsItemSelected(item);
            }
        });
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.back_press);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        SecurePrefs securePrefs = SecurePrefs.getInstance();
        String u;
        u = SecurePrefs.getInstance().getSecureValue("userType");
        return true;
    }


    /**
     * The toolbar's submit item runs the same channel check and validation as the submit button.
     * Every item is then passed on to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_submit) {
            if ((machineType != null) && (machineType.equals("LL4"))) {
                if (!day_push.isChecked() && !day_sms.isChecked() && !day_watsap.isChecked() && !day_voice.isChecked()) {
                    Toast.makeText(this, "Please Select Preference", Toast.LENGTH_SHORT).show();
                } else {
                    validateAndSubmit();
                }
            } else {
                validateAndSubmit();
            }
        }
        return super.onOptionsItemSelected(item);
    }

}
