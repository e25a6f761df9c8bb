/*
 * Shows a month calendar for one machine with either daily working and idle hours or daily fuel
 * used and fuel average, chosen by the "type" intent extra, along with totals for the current
 * range. The calendar widget calendarEvent reports month changes through onMonthSelected. That
 * callback rebuilds the date range unless a picked range is active, then calls fetchMachineHours
 * or fetchFuelConsumption. Both fetches send startDateQuery and endDateQuery to MachineRepository
 * and turn each returned day into an Event on the widget. The start and end date dialogs overwrite
 * that range and set calendarEvent.rangeSelected, and reset_filter restores the current-month
 * range saved in onCreate. A menu item collapses or expands the calendar, and horizontal flings
 * change the shown month.
 */
package com.jaldevik.livelinkapp.screens;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.transition.AutoTransition;
import android.transition.TransitionManager;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.api.ApiCallback;
import app.api.machines.MachineRepository;
import com.skyhope.eventcalenderlibrary.model.Event;
import com.skyhope.eventcalenderlibrary.model.DayContainerModel;
import com.skyhope.eventcalenderlibrary.listener.CalenderDayClickListener;
import app.common.AppUtils;
import app.common.LoadingDialog;
import app.common.LocaleContextWrapper;
import common.NetworkUtils;
import app.common.SecurePrefs;

import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.model.ApiError;
import com.jaldevik.livelinkapp.model.CalendarViewModel;
import com.jaldevik.livelinkapp.model.CalendarViewReport;
import com.jaldevik.livelinkapp.modelV2.UtilizationGraph;
import com.jaldevik.livelinkapp.modelV2.visualization_report.WlsFuelConsumption;
import com.skyhope.eventcalenderlibrary.CalenderEvent;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * The range is kept twice: as strings in startDateQuery and endDateQuery, which the fetches send,
 * and as Dates in startDate and endDate, which the pickers use for limits and labels. The pickers
 * update both forms, while onMonthSelected and reset_filter update only the strings.
 */
public class CalendarView extends LocaleBaseActivity {

    @BindView(R.id.dateView)
    LinearLayout dateView;
    @BindView(R.id.totalview)
    LinearLayout totalview;
    @BindView(R.id.Total_hrs)
    TextView Totalhours;
    @BindView(R.id.machine_hrs)
    TextView machineHours;
    @BindView(R.id.reset)
    TextView reset;
    @BindView(R.id.Container)
    RelativeLayout Container;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.edittext_startdate)
    TextView startDateText;
    /**
     * Range start sent by both fetches. Values built from a month are unpadded year-month-day,
     * such as the year followed by -3-1, while values from a picker come from isoDateFormat and
     * are zero-padded.
     */
    String startDateQuery;

    @BindView(R.id.edittext_enddate)
    TextView endDateText;

    /**
     * Range end sent by both fetches, built the same two ways as startDateQuery.
     */
    String endDateQuery;
    @BindView(R.id.fuel_hrs)
    TextView Fuel_hrs;
    @BindView(R.id.machine_total_hrs)
    ImageView hoursIcon;
    /**
     * Current-month range captured once in onCreate; reset_filter copies these back into
     * startDateQuery and endDateQuery.
     */
    String defaultStartDateQuery;
    String defaultEndDateQuery;

    @BindView(R.id.total_idle_fuel)
    ImageView total_idle_fuel;

    @BindView(R.id.Machine_hrs)
    TextView Machine_hrs;
    @BindView(R.id.TotalhoursText)
    TextView TotalhoursText;
    @BindView(R.id.Total_working_high)
    TextView Total_working_high;
    /**
     * Read from the "machineVin" extra; used as the toolbar title and passed to every repository
     * call.
     */
    private String machineVin;
    private Calendar startCalendar;
    private Calendar endCalendar;
    int mSelectedMonth;
    /**
     * Set in onCreate to midnight on the first of the current month, then replaced by the start
     * picker; the end picker uses it as its minimum date.
     */
    private Date startDate;
    /**
     * After onCreate this holds yesterday at the current time of day. The start dialog clears it
     * on opening and sets it back to yesterday on confirm, and the end dialog's date listener
     * overwrites it.
     */
    private Date endDate;
    /**
     * Last date parsed from a server day inside either fetch loop.
     */
    private Date graphDate;
    private Integer endDay;

    private Integer startDay;
    /**
     * Zero-based month and its year, handed to showMonth after a picker confirm. Set to today in
     * onCreate and to the picked start date by the start picker's listener.
     */
    private int startMonth;
    private int startYear;
    private Calendar calendar;
    private String dateLabel;
    private int todayYear;


    private static final String[] MONTH_NAMES = {
            "January", "February", "March", "April", "May", "June",
            "July", "August", "September", "October", "November", "December"
    };

    /**
     * Zero-based month from the most recent onMonthSelected call.
     */
    public int mSelectedMonthIndex ;
    /**
     * Zero-based current month and year from onCreate, used by reset_filter to show the month
     * again.
     */
    public int defaultMonth;
    public int defaultYear;
    private SecurePrefs appSession;

    private LoadingDialog loadingDialog;
    /**
     * 1 means collapsed with dateView gone and 0 means expanded. onCreate starts it at 1,
     * toggleDateView flips it, and onPrepareOptionsMenu reads it to pick the menu icon.
     */
    int isCollapsed = 0;
    /**
     * Stays 0 until the start dialog is confirmed. enddate opens the end picker only when it is 1
     * and shows showInfoDialog otherwise; reset_filter sets it back to 0.
     */
    int pickerMode = 0;
    /**
     * Display height in pixels, used to pick the days-view height band in onCreate and
     * toggleDateView.
     */
    private int screenHeight;
    CalenderEvent calendarEvent;
    /**
     * Yesterday's day of the month, except on the 1st, where it falls back to 1; it is the end day
     * of the default range.
     */
    private int selectedDay;
    Set<String> seenDates = new HashSet<>();
    Set<String> seenLabels = new HashSet<>();
    Map<Integer, String> monthLabels = new HashMap<>();
    private int displayMonth;
    /**
     * Either "machine" or "fuel" in the cases handled; it decides which fetch the pickers and
     * reset_filter call.
     */
    String reportType = "";
    /**
     * Type string from the last onMonthSelected call. The machine callback draws events only when
     * it is "false", and the fuel callback only when it is "true".
     */
    private String typeFlag = "";
    private long startPickerMillis = System.currentTimeMillis();
    private long endPickerMillis = System.currentTimeMillis();
    private long minPickerMillis = System.currentTimeMillis();

    /**
     * Formats picker dates for the start and end text fields as two-digit day, short English month
     * name and two-digit year.
     */
    private SimpleDateFormat displayDateFormat = new SimpleDateFormat("dd MMM yy", Locale.ENGLISH);
    /**
     * Zero-padded year-month-day formatter used for picker-built queries.
     */
    private SimpleDateFormat isoDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(LocaleContextWrapper.createLocalizedContext(base));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calendar_layout);
        ButterKnife.bind(this);

        reportType = getIntent().getStringExtra("type");
        machineVin = getIntent().getStringExtra("machineVin");
        setupToolbar(machineVin);
        // Application preference store; not read again in this class.
        appSession = SecurePrefs.getInstance();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // heightPixels is the physical pixel height that the band thresholds below compare
        // against.
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
          screenHeight = displayMetrics.heightPixels;
        calendarEvent = findViewById(R.id.calendar_event);
        // reportType comes from the "type" extra and is compared with "machine" and "fuel". Any
        // other value leaves calendarEvent.viewType unchanged, and the pickers and reset_filter then
        // fetch nothing.
        if (reportType.equals("machine")) {
            // These viewType strings match the type values that onMonthSelected passes on and that
            // the fetch callbacks compare typeFlag against.
            calendarEvent.viewType = "false";
        } else if (reportType.equals("fuel")) {
            calendarEvent.viewType = "true";

        }
        calendarEvent.setMinimumHeight(0);
        loadingDialog = new LoadingDialog(CalendarView.this);
        calendar = Calendar.getInstance();
        // Joins day number, English month name from MONTH_NAMES and year with spaces.
        dateLabel =
                calendar.get(Calendar.DAY_OF_MONTH)
                        + " "
                        + MONTH_NAMES[calendar.get(Calendar.MONTH)]
                        + " "
                        + calendar.get(Calendar.YEAR);
        todayYear = calendar.get(Calendar.YEAR);
        int todayMonth = calendar.get(Calendar.MONTH);
        Totalhours.setText("-");
        machineHours.setText("-");
        // The default range ends yesterday. On the 5th this gives 4, while on the 1st the result 0
        // is replaced by 1, so the range becomes the 1st to the 1st.
        selectedDay = calendar.get(Calendar.DAY_OF_MONTH) - 1;
        if (selectedDay == 0) {
            selectedDay = calendar.get(Calendar.DAY_OF_MONTH);
        }
        // One-based month for the query strings; Calendar.MONTH itself is zero-based.
        displayMonth = calendar.get(Calendar.MONTH) + 1;
        startMonth = calendar.get(Calendar.MONTH);
        startYear = calendar.get(Calendar.YEAR);
        String startDateString;
        String endDateString;
        // True on both the 1st and the 2nd of a month, since both give selectedDay 1. Both
        // branches build the same query strings, but only the else branch assigns startDay and
        // endDay.
        if (selectedDay == 1) {
            this.startMonth = calendar.get(Calendar.MONTH);
            this.startYear = calendar.get(Calendar.YEAR);
            int previousMonth = calendar.get(Calendar.MONTH);
            defaultMonth = calendar.get(Calendar.MONTH);
            defaultYear = calendar.get(Calendar.YEAR);
            Calendar tempCal = Calendar.getInstance();
            tempCal.set(todayYear, previousMonth - 1, 1);
            int daysInPrevMonth = tempCal.getActualMaximum(Calendar.DAY_OF_MONTH);
            // On the 5th of March this is the year followed by -3-1 and endDateQuery the year
            // followed by -3-4; neither month nor day is zero-padded.
            startDateQuery = todayYear + "-" + displayMonth + "-" + 1;
            endDateQuery = todayYear + "-" + displayMonth + "-" + selectedDay;
            defaultStartDateQuery = startDateQuery;
            defaultEndDateQuery = endDateQuery;
            startDateString = displayMonth + "/" + "1" + "/" + todayYear;
            endDateString = displayMonth + "/" + selectedDay + "/" + todayYear;

        } else {
            this.startMonth = calendar.get(Calendar.MONTH);
            this.startYear = calendar.get(Calendar.YEAR);
            todayMonth = calendar.get(Calendar.MONTH);
            defaultMonth = calendar.get(Calendar.MONTH);
            defaultYear = calendar.get(Calendar.YEAR);
            // Same unpadded month-to-yesterday range as the other branch; the defaults copied
            // below are what reset_filter restores.
            startDateQuery = todayYear + "-" + displayMonth + "-" + 1;
            endDateQuery = todayYear + "-" + displayMonth + "-" + selectedDay;
            defaultStartDateQuery = startDateQuery;
            defaultEndDateQuery = endDateQuery;
            startDay = 1;
            endDay = selectedDay;
            startDateString = displayMonth + "/" + 1 + "/" + todayYear;
            endDateString = displayMonth + "/" + selectedDay + "/" + todayYear;

        }
        // The month/day/year string parses to midnight on the first of the month and becomes
        // startDate, the end picker's lower limit. A ParseException is only logged and leaves
        // startDate null.
        SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
        try {
            startDate = sdf.parse(startDateString);
            String formattedStartDate = displayDateFormat.format(startDate);
            Date parsedEndDate = sdf.parse(endDateString);
            String formattedEndDate = displayDateFormat.format(parsedEndDate);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        Typeface type = Typeface.createFromAsset(getAssets(),"fonts/JCB_Euro_Bld.TTF");
        Totalhours.setTypeface(type);
        machineHours.setTypeface(type);
        Machine_hrs.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/JCBEuroRoman.TTF"));
        Fuel_hrs.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/JCBEuroRoman.TTF"));
        final Calendar calendarEntry = Calendar.getInstance();

        // Moves one day back, so endDate starts as yesterday at the current time of day, matching
        // the end of the default query range.
        calendarEntry.add(Calendar.DAY_OF_MONTH, -1);
        endDate = calendarEntry.getTime();
        // The SwipeListener constructor registers itself as calendarEvent's touch listener, so
        // creating it is all the wiring needed.
        SwipeListener swipeListener = new SwipeListener(calendarEvent);

        calendarEvent.initCalderItemClickCallback(new CalenderDayClickListener() {
            // Receives a zero-based month and its year. When no range has been picked, it rebuilds
            // the query range for that month and fetches the report that matches the type string.
            @Override
            public void onMonthSelected(String type,Integer month, Integer year ) {
                typeFlag= type;
                mSelectedMonthIndex = month;
                // One-based month for the widget and the query strings; month index 2 gives 3.
                int selectedMonth = month + 1;
              CalendarView.this.mSelectedMonth  =selectedMonth;
             calendarEvent.setSelectedMonth(selectedMonth,year);
              // The range is rebuilt from the month only while calendarEvent.rangeSelected is 0. The pickers
              // set it to 1 and reset_filter sets it back to 0, so a picked range is kept across
              // month changes.
              if(calendarEvent.rangeSelected == 0) {
                  startDateQuery = year + "-" + selectedMonth + "-" + 1;
                  // In the widget's current month the range ends at selectedDay, which is
                  // yesterday. Any other month runs to calendarEvent.daysInMonth, so a 28-day
                  // month index 1 ends at the year followed by -2-28.
                  if(calendarEvent.currentMonth == month) {
                      endDateQuery = year + "-" + selectedMonth + "-" + selectedDay;
                  }else{
                      endDateQuery = year + "-" + selectedMonth + "-" + calendarEvent.daysInMonth;
                  }

              }
              // "true" selects the fuel report and its icons; any other type string loads machine
              // hours.
              if(type.equals("true")) {
                  total_idle_fuel.setImageResource(R.drawable.fuel_idle_icon);
                  hoursIcon.setImageResource(R.drawable.fuel_working_icon);

                  fetchFuelConsumption(machineVin, month, year);
                  // The running totals are zeroed after the call here, and again inside each
                  // success callback before it sums.
                  totalWorking = 0.0;
                  totalIdle = 0.0;
                  totalValue = 0.0;
              }
              else {
                  typeFlag= type;
                  fetchMachineHours(machineVin, month, year);
                  totalWorking = 0.0;
                  totalIdle = 0.0;
                  totalValue = 0.0;
              }
            }

            // Selecting a day passes an Event built only from that day's millisecond time, with no
            // labels, to calendarEvent.selectDay.
            @Override
            public void onGetDay(DayContainerModel selection) {
                Event entry = new Event(
                        selection.getTimeInMillisecond(),
                        null,
                        null
                );
                calendarEvent.selectDay(entry);
            }

            // Clears the totals, removes events from index 0 onward and redraws the given month
            // with no data.
            @Override
            public void onMonthCleared(String currentView, Integer month, Integer year) {
                Totalhours.setText("-");
                machineHours.setText("-");
                calendarEvent.removeEventsFrom(0);
              calendarEvent.showMonth(year, month);
            }
        });
        // The screen opens collapsed. On a phone the days-view height comes from the pixel-height
        // bands: above 2140 uses the plain collapsed size, 1878 to 2140 the small size, 1701 to
        // 1877 the smaller one, and 1700 or less the smallest, so a 1920-pixel display gets the
        // small size.
        isCollapsed = 1;
        ViewGroup.LayoutParams params = calendarEvent.daysView.getLayoutParams();
        // On tablets onCreate uses the _large collapsed dimension, while the collapse branch of
        // toggleDateView uses days_collapsed_height.
        if (getResources().getBoolean(R.bool.isTab)) {
            params.height = getResources().getDimensionPixelSize(R.dimen.days_collapsed_height_large);
        } else {
            if (screenHeight > 2140) {
                params.height = getResources().getDimensionPixelSize(R.dimen.days_collapsed_height);
            } else if (screenHeight >= 1878) {
                params.height = getResources().getDimensionPixelSize(R.dimen.days_collapsed_height_small);
            } else if (screenHeight > 1700) {
                params.height = getResources().getDimensionPixelSize(R.dimen.days_collapsed_height_smaller);
            } else {
                params.height = getResources().getDimensionPixelSize(R.dimen.days_collapsed_height_smallest);

            }
        }
        calendarEvent.daysView.setLayoutParams(params);
        // The delayed transition must start before the visibility change so that AutoTransition
        // animates the hiding of dateView.
        TransitionManager.beginDelayedTransition(dateView, new AutoTransition());
        calendarEvent.collapsed = 1;
        dateView.setVisibility(View.GONE);
        Calendar cal = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH);
        int day = cal.get(Calendar.DAY_OF_MONTH);
        // clear() drops the time fields, so the timestamp is local midnight today, the form
        // markToday receives.
        cal.clear();
        cal.set(year, month, day);
        long timestamp = cal.getTimeInMillis();
         Event entry = new Event(timestamp);
        calendarEvent.markToday(entry);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_entry_detail, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // invalidateOptionsMenu makes the system call onPrepareOptionsMenu again, which swaps the
        // icon to match the new isCollapsed value.
        if (item.getItemId() == R.id.action_share) {
            toggleDateView();
            invalidateOptionsMenu();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Non-cancellable notice shown when the end date is tapped before a start date has been
     * confirmed; only the Ok button dismisses it.
     */
    private void showInfoDialog() {
        AlertDialog.Builder b = new
                AlertDialog.Builder(CalendarView.this, R.style.AlertDialogTheme1);
        b.setTitle(getResources().getString(R.string.no_endDate)).
                setMessage(getResources().getString(R.string.machine_no_data)).
                setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).
                setCancelable(false).
                setNegativeButton("", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
        AlertDialog dialog = b.create();
        dialog.show();
        // AlertDialog buttons exist only once the dialog is shown, so the empty negative button is
        // looked up and recoloured after show().
        Button negativeButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
        negativeButton.setTextColor(ContextCompat.getColor(CalendarView.this, R.color.main_blue));

    }

    @OnClick(R.id.edittext_enddate)
    public void enddate() {
        // pickerMode reaches 1 only after the start dialog is confirmed, so an end date can be
        // chosen only after a start date.
        if (pickerMode == 1) {
            showEndDatePicker(endDateText);
        } else {
            showInfoDialog();
    }
}

    @OnClick(R.id.edittext_startdate)
    public void startdate() {


        // The start picker can always be opened, and it also resets the end date to yesterday when
        // confirmed.
        showStartDatePicker(startDateText);

    }


    /**
     * Builds a new formatter on each call, giving the same zero-padded form as isoDateFormat.
     */
    private String formatIsoDate(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(date);
    }

    /**
     * Loads working and idle hours for the range in startDateQuery and endDateQuery. monthIndex
     * and year only decide which month showMonth draws after the reply.
     */
    private void fetchMachineHours
            (String machineVin, Integer monthIndex, Integer year) {
                // The loading dialog is dismissed in all three callbacks below, including both
                // failure paths.
                loadingDialog.show(getString(R.string.loading));
        // The range comes from the shared fields, so callers must set startDateQuery and
        // endDateQuery before calling.
        String startIso = startDateQuery;
        String endIso = endDateQuery;

        MachineRepository repository = new MachineRepository();
        repository.getMachineCalendarView(machineVin, startIso, endIso, new ApiCallback<CalendarViewModel>() {
            @Override
            public void onSuccess(int i, CalendarViewModel calendarViewModel) {

                Totalhours.setText("-");
                machineHours.setText("-");
                // Today's date is handed to the widget as zero-padded day, month and year strings,
                // such as "05" and "03", through Android's DateFormat.
                Date newDate = Calendar.getInstance().getTime();
                String formattedDate = new SimpleDateFormat("yyyy-MM-dd").format(newDate);
                String day = (String) DateFormat.format("dd", newDate);
                String monthNumber = (String) DateFormat.format("MM", newDate);
                String year1 = (String) DateFormat.format("yyyy", newDate);
                calendarEvent.setCurrentDate(day, monthNumber, year1);
                calendarEvent.showMonth(year, monthIndex);
                final CalendarViewReport data = calendarViewModel.getCalendarViewReport();
                List<WlsFuelConsumption> fuelData;
                List<UtilizationGraph> machineData;
                // A reply without a report clears all events and shows dashes with the
                // machine-hour icons and labels.
                if (data != null) {
                    totalWorking = 0;
                    totalIdle = 0;
                    totalValue = 0;
                    fuelData = calendarViewModel.calendarViewReport.wlsFuelConsumption;
                    machineData = calendarViewModel.calendarViewReport.utilizationGraphs;
                    // An empty day list clears previous events so an earlier month's entries do
                    // not remain.
                    if (machineData.size() == 0) {
                        calendarEvent.removeEventsFrom(0);
                        Totalhours.setText("-");
                        machineHours.setText("-");
                        Machine_hrs.setText("Hrs");
                        Fuel_hrs.setText("Hrs");
                        hoursIcon.setImageResource(R.drawable.machine_total_hrs);
                        TotalhoursText.setText("Total Idle Hours");

                      calendarEvent.showMonth(year, monthIndex);
                    }
                    DecimalFormat numberFormat = new DecimalFormat("#.##");
                    // Events are drawn only when the latest month callback was for the machine
                    // view, so a reply that arrives after a switch to fuel leaves the calendar
                    // alone.
                    if (!machineData.isEmpty() && typeFlag.equals("false")) {
                        calendarEvent.removeEventsFrom(0);
                        // Each day adds its working and idle hours to the running totals and
                        // becomes one Event placed at that day's parsed time.
                        for (int i1 = 0; i1 <= machineData.size() - 1; i1++) {
                            UtilizationGraph item = machineData.get(i1);
                            double workingHrs = item.getWorking();
                            double idleHrs = item.getIdle();
                            totalWorking = totalWorking + workingHrs;
                            totalIdle = totalIdle + idleHrs;
                            // A day without a date keeps 0 here, so its event is placed at epoch
                            // millisecond 0.
                            double serverDate = 0;

                            if (item.getDate() != null) {
                                String myDate = item.getDate();
                                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                                try {
                                    graphDate = sdf.parse(myDate);

                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }

                                // on a parse failure the previously parsed date is used
                                serverDate = graphDate.getTime();

                            }
                            long usageValue = (long) serverDate;

                            Machine_hrs.setText("Hrs");
                            Fuel_hrs.setText("Hrs");
                            hoursIcon.setImageResource(R.drawable.machine_total_hrs);
                            total_idle_fuel.setImageResource(R.drawable.mechine_totalidle_hrs);
                            Total_working_high.setText(getResources().getString(R.string.total_working_hrs));
                            TotalhoursText.setText(getResources().getString(R.string.total_idle_machine_hrs));
                            // Labels are the raw numbers with " hrs" appended, for example "6.5
                            // hrs" working and "1.25 hrs" idle.
                            Event entry1 = new Event(
                                    usageValue,
                                    item.getWorking().toString()+" "+"hrs",
                                    item.getIdle().toString()+" "+"hrs"
                            );
                          calendarEvent.addEvent(entry1);
                        }
                        // Rounds to two decimals before formatting. A total of 12.345 gives
                        // Math.round(1234.5) = 1235, then 12.35, shown as "12.35". The "#.##"
                        // pattern drops trailing zeros, so 8.0 shows as "8".
                        Totalhours.setText(numberFormat.format(Math.round(totalWorking * 100.0) / 100.00));
                                machineHours.setText(numberFormat.format(Math.round(totalIdle * 100.0) / 100.0));
                          calendarEvent.showMonth(year, monthIndex);
                        loadingDialog.dismiss();
                    }


                } else {
                    calendarEvent.removeEventsFrom(0);
                    Totalhours.setText("-");
                    machineHours.setText("-");
                    Machine_hrs.setText("Hrs");
                    Fuel_hrs.setText("Hrs");
                    hoursIcon.setImageResource(R.drawable.machine_total_hrs);
                    total_idle_fuel.setImageResource(R.drawable.mechine_totalidle_hrs);
                    Total_working_high.setText(getResources().getString(R.string.total_working_hrs));
                    TotalhoursText.setText(getResources().getString(R.string.total_idle_machine_hrs));
                  calendarEvent.showMonth(year, monthIndex);



                }
                // Dismisses the dialog on every success path, including the empty and no-report
                // cases where no loop runs.
                loadingDialog.dismiss();
            }

            @Override
            public void onFailure(int i, ApiError apiError) {
                loadingDialog.dismiss();
                Totalhours.setText("-");
                machineHours.setText("-");
            }

            @Override
            public void onFailure(Throwable throwable) {
                AppUtils.showErrorDialog(CalendarView.this, getResources().getString(R.string.error_message));
                loadingDialog.dismiss();
            }
        });
    }

    /**
     * Loads fuel used and fuel average per day for the range in startDateQuery and endDateQuery.
     * monthIndex and year only choose the month that showMonth redraws.
     */
    private void fetchFuelConsumption
            (String machineVin, Integer monthIndex, Integer year) {

                loadingDialog.show(getString(R.string.loading));
        String startIso = startDateQuery;
        String endIso = endDateQuery;

        MachineRepository repository = new MachineRepository();
        repository.getFuelCalendarView(machineVin, startIso, endIso, new ApiCallback<CalendarViewModel>() {
            @Override
            public void onSuccess(int i, CalendarViewModel calendarViewModel) {
                Totalhours.setText("-");
                machineHours.setText("-");
                Date newDate = Calendar.getInstance().getTime();
                String formattedDate = new SimpleDateFormat("yyyy-MM-dd").format(newDate);
                String day = (String) DateFormat.format("dd", newDate);
                String monthNumber = (String) DateFormat.format("MM", newDate);
                String year1 = (String) DateFormat.format("yyyy", newDate);
                calendarEvent.setCurrentDate(day, monthNumber, year1);
                // Unlike the machine fetch, events are cleared on every successful reply before
                // anything is drawn.
                calendarEvent.removeEventsFrom(0);
                calendarEvent.showMonth(year, monthIndex);
                final CalendarViewReport data = calendarViewModel.getCalendarViewReport();
                final List<WlsFuelConsumption> fuelData ;
                final List<UtilizationGraph> machineData;
                if (data != null) {
                    totalWorking = 0;
                    totalIdle = 0;
                    totalValue = 0;
                    calendarEvent.removeEventsFrom(0);
                    fuelData = calendarViewModel.calendarViewReport.wlsFuelConsumption;
                    machineData = calendarViewModel.calendarViewReport.utilizationGraphs;

                        // noData tells the widget that the fuel list is missing or empty; it is
                        // reset to 0 once days exist.
                        if (fuelData == null || fuelData.size() == 0) {
                            calendarEvent.noData =1;
                            Totalhours.setText("-");
                            Machine_hrs.setText("Hrs");
                            Fuel_hrs.setText("Litres");

                            machineHours.setText("-");
                    }else {
                            calendarEvent.noData =0;
                        }
                    // days that have both an average and a total fuel value
                    int counter =0;
                    // Events are drawn only when the latest month callback was for the fuel view,
                    // the mirror of the machine fetch's "false" check.
                    if (fuelData != null && !fuelData.isEmpty() && typeFlag.equals("true")) {
                        calendarEvent.removeEventsFrom(0);
                        DecimalFormat numberFormat = new DecimalFormat("#.##");
                        for (int i1 = 0; i1 <= fuelData.size() - 1; i1++) {
                            WlsFuelConsumption fuelLitres ;

                             if (fuelData.size() != 0 && fuelData.get(i1) != null) {
                                fuelLitres = fuelData.get(i1);
                            } else {
                                 fuelLitres = new WlsFuelConsumption();
                            }
                             // Only days with both a non-zero average and a non-zero total count
                             // toward the divisor of the displayed average.
                             if(fuelData.get(i1).getFuelAverage() !=0.0 &&
                                     fuelData.get(i1).getTotalFuelUsed()!=0.0){
                                 counter =counter+1;
                             }

                                // Total fuel used accumulates in totalWorking and the per-day
                                // average in totalIdle, reusing the machine-hour fields.
                                double fuelWorkingLitres = fuelLitres.getTotalFuelUsed();
                                double fuelIdleLitres = fuelLitres.getFuelAverage();
                                totalWorking = totalWorking + fuelWorkingLitres;
                                totalIdle = totalIdle + fuelIdleLitres;
                                double fuelDate = 0;

                                if (fuelLitres.getDate() != null) {
                                    String myDate = fuelLitres.getDate();
                                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

                                    try {
                                        graphDate = sdf.parse(myDate);

                                    } catch (ParseException e) {
                                        e.printStackTrace();
                                    }

                                    // If parsing throws, graphDate keeps the previous day's value
                                    // or stays null on the first day.
                                    fuelDate = graphDate.getTime();

                            }

                                    long usageValue = (long) fuelDate;

                                    // Labels are the total with " L" and the average with " L/Hr"
                                    // appended.
                                    Event entry1 = new Event(
                                            usageValue,
                                            fuelLitres.getTotalFuelUsed().toString()+" "+"L",
                                            fuelLitres.getFuelAverage().toString()+" "+"L/Hr");
                                  calendarEvent.addEvent(entry1);
                                    Machine_hrs.setText("Litres");
                                    Fuel_hrs.setText("Litres/Hr");
                                    total_idle_fuel.setImageResource(R.drawable.fuel_idle_icon);
                                    hoursIcon.setImageResource(R.drawable.fuel_working_icon);
                                    Total_working_high.setText(getResources().getString(R.string.total_working_fuel));
                                    TotalhoursText.setText(getResources().getString(R.string.total_idle_fuel));

                        }


                        calendarEvent.showMonth(year, monthIndex);

                        // Sum of fuel used rounded to two decimals, in the same way as the machine
                        // working total.
                        Totalhours.setText(numberFormat.format(Math.round(totalWorking * 100.0) / 100.00));
                            if(counter!=0)
                            {
                                // Math.round returns a long and counter is an int, so the division
                                // truncates. Averages 2.5 and 3.5 give totalIdle 6.0, so 600 / 2 =
                                // 300 and 3.00, shown as "3". A sum of 5.01 over 2 days gives 501
                                // / 2 = 250, shown as "2.5". When counter is 0 the label keeps the
                                // "-" set at the top of onSuccess.
                                machineHours.setText(numberFormat.format((Math.round(totalIdle * 100.0) / counter)/100.00));
                            }
                    } else {

                        // Reached when the fuel list is empty or the view type changed. It shows
                        // dashes with the fuel labels and icons.
                        Totalhours.setText("-");
                        machineHours.setText("-");
                        Machine_hrs.setText("Litres");
                        Fuel_hrs.setText("Litres/Hr");
                        total_idle_fuel.setImageResource(R.drawable.fuel_idle_icon);
                        hoursIcon.setImageResource(R.drawable.fuel_working_icon);
                        Total_working_high.setText(getResources().getString(R.string.total_working_fuel));
                        TotalhoursText.setText(getResources().getString(R.string.total_idle_fuel));
                      calendarEvent.showMonth(year, monthIndex);
                    }

                } else {
                    // No report: clears events and shows dashes with the fuel labels.
                    calendarEvent.removeEventsFrom(0);
                    Totalhours.setText("-");

                    machineHours.setText("-");

                    Machine_hrs.setText("Litres");
                    Fuel_hrs.setText("Litres/Hr");
                    total_idle_fuel.setImageResource(R.drawable.fuel_idle_icon);
                    hoursIcon.setImageResource(R.drawable.fuel_working_icon);
                    Total_working_high.setText(getResources().getString(R.string.total_working_fuel));
                    TotalhoursText.setText(getResources().getString(R.string.total_idle_fuel));
                    calendarEvent.showMonth(year, monthIndex);

                }
                loadingDialog.dismiss();
            }


            @Override
            public void onFailure(int i, ApiError apiError) {
                loadingDialog.dismiss();
                Totalhours.setText("-");
                machineHours.setText("-");
                total_idle_fuel.setImageResource(R.drawable.fuel_idle_icon);
                hoursIcon.setImageResource(R.drawable.fuel_working_icon);
                Machine_hrs.setText("Litres");
                Fuel_hrs.setText("Litres/Hr");

            }

            @Override
            public void onFailure(Throwable throwable) {
                AppUtils.showErrorDialog(CalendarView.this, getResources().getString(R.string.error_message));
                loadingDialog.dismiss();
            }
        });
    }

    /**
     * The toolbar shows machineVin as its title. Its menu clicks go through onOptionsItemSelected,
     * so the toggle item acts the same from either menu path.
     */
    private void setupToolbar(String machineVin) {
        Toolbar toolbar = findViewById(R.id.top_tool_bar);
        toolbar.setTitle(machineVin);
        toolbar.inflateMenu(R.menu.menu_entry_detail);
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                return onOptionsItemSelected(item);

            }
        });
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_keyboard_backspace_black_24dp);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The navigation icon behaves like the system back action.
                onBackPressed();
            }
        });

    }

    /**
     * Dialog that picks only the range end. Its allowed dates run from startDate to yesterday.
     * Confirming updates endDateQuery, marks the range as selected and fetches the report for
     * reportType.
     */
    private void showEndDatePicker(final TextView mDateView) {
        // Inflate your existing dialog layout
        View view = getLayoutInflater().inflate(R.layout.dialog2, null);

        // Setup the AlertDialog. Set `customView` to the inflated layout.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(view);

        // Add positive button and listener
        builder.setPositiveButton(R.string.positive_button_text,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();

                        // On confirm, null dates fall back to today for the start and yesterday
                        // for the end, so the formatting below always has values.
                        endCalendar = Calendar.getInstance();
                        if (startDate == null) {
                            startDate = Calendar.getInstance().getTime();
                            startDateQuery = formatIsoDate(startDate);
                            formatIsoDate(endDate);
                        }
                        if (endDate == null) {
                            endDate = new Date(System.currentTimeMillis() - 24 * 60 * 60 * 1000);
                            formatIsoDate(startDate);
                            endDateQuery = formatIsoDate(endDate);
                        }
                        // Without a network connection only a toast appears. endDate may already
                        // hold the scrolled value, but the texts and queries stay unchanged.
                        if (NetworkUtils.isNetworkAvailable(CalendarView.this)) {
                            startDateText.setText(" "+displayDateFormat.format(startDate)+" ");
                            mDateView.setText(" "+displayDateFormat.format(endDate)+" ");
                            // The confirmed range is written zero-padded through isoDateFormat,
                            // replacing any unpadded month-built values.
                            endDateQuery = isoDateFormat.format(endDate);
                            startDateQuery =  isoDateFormat.format(startDate);
                            mDateView.setTextColor(Color.BLACK);
                            startDateText.setTextColor(Color.BLACK);
                            if (startDateQuery != null && endDateQuery != null) {
                                // rangeSelected 1 keeps onMonthSelected from rebuilding the range
                                // and enables reset_filter; the reset text turns black to show it
                                // can be used.
                                calendarEvent.setSelectedDay(0);
                                calendarEvent.rangeSelected =1;
                                calendarEvent.rangeEndMillis =  endDate.getTime();
                                reset.setTextColor(ContextCompat.getColor(CalendarView.this, R.color.black));
                                reset.setBackgroundResource(R.drawable.rounded_corner_border);
                                // startMonth and startYear make the calendar show the month of the
                                // range start.
                                if(reportType.equals("machine")) {
                                    fetchMachineHours(machineVin,startMonth, startYear);
                                }else if(reportType.equals("fuel")){
                                    fetchFuelConsumption(machineVin,startMonth, startYear);

                                }
                            }
                        }else {
                            Toast.makeText(CalendarView.this, R.string.no_network, Toast.LENGTH_SHORT).show();
                        }


                    }
                });
        builder.setNegativeButton(getResources().getString(R.string.negative_button_text), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {


                dialog.dismiss();
            }
        });

        // Create the dialog instance
        AlertDialog dialog = builder.create();
        dialog.show();

        TextView dialogTitle = (TextView) view.findViewById(R.id.dialog_main_title);
        TextView otherTitle = (TextView)view. findViewById(R.id.info_text);
        otherTitle.setText(getResources().getString(R.string.starting) +" "+ getResources().getString(R.string.dateInfo));
        dialogTitle.setBackgroundColor(ContextCompat.getColor(CalendarView.this, R.color.vario2));
        dialogTitle.setVisibility(View.GONE);
        otherTitle.setVisibility(View.VISIBLE);
       // The shared dialog layout holds both pickers; this dialog hides dateStart and shows only
       // dateEnd.
       final DatePicker dateStart = (DatePicker) view.findViewById(R.id.dateStart);
        final DatePicker dateEnd= (DatePicker) view.findViewById(R.id.dateEnd);
        dateStart.setVisibility(View.GONE);

        dateEnd.setVisibility(View.VISIBLE);
        dateStart.setMaxDate(Calendar.getInstance().getTimeInMillis());
            dateEnd.setMaxDate(Calendar.getInstance().getTimeInMillis());


        Date currentDate = new Date();
        Calendar cal = Calendar.getInstance();
        if (startDate == null) {
            // Without a start date the lower limit is 3200 days before today; otherwise it is the
            // chosen start.
            cal.add(Calendar.DATE, -3200);
        } else {
            cal.setTime(startDate);
        }
        // This local startDate shadows the field for the rest of the method, and the code below
        // refers to the field as this.startDate.
        Date startDate = cal.getTime();
        long minDate = startDate.getTime();
        dateStart.setMinDate(minDate);
        dateEnd.setMinDate(minDate);
        Calendar restrictedMaxCal = Calendar.getInstance();
        restrictedMaxCal.add(Calendar.DAY_OF_MONTH, -1);

        // Overrides the earlier maximum, so the end can be at most yesterday, matching the default
        // range end.
        dateEnd.setMaxDate(restrictedMaxCal.getTime().getTime());

        startPickerMillis = startDate.getTime();
        minPickerMillis = minDate;

        // The picker opens on the current endDate. After a confirmed start this is yesterday,
        // since the start dialog sets endDate that way.
        final Calendar initCal = Calendar.getInstance();
        if (endDate != null) {
            initCal.setTime(endDate);
        } else {
            initCal.setTimeInMillis(System.currentTimeMillis());
        }


        // Each scroll writes endDate at once, so confirm reads the value from the field.
        // Cancelling still leaves the scrolled date in endDate, but not in endDateQuery or on
        // screen.
        dateEnd.init(initCal.get(Calendar.YEAR), initCal.get(Calendar.MONTH), initCal.get(Calendar.DAY_OF_MONTH), new DatePicker.OnDateChangedListener() {
            @Override
            public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                initCal.set(Calendar.YEAR, year);
                initCal.set(Calendar.MONTH, monthOfYear);
                initCal.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                CalendarView.this.endDate = initCal.getTime();

                CalendarView.this.startPickerMillis = CalendarView.this.endDate.getTime();

                CalendarView.this.minPickerMillis = CalendarView.this.endDate.getTime();
                CalendarView.this.endDay = dayOfMonth;
                if (CalendarView.this.startDateQuery != null) {
                    String currentEndQuery = CalendarView.this.endDateQuery;
                }
            }
        });


        // Repeats the visibility set above whenever a start date exists.
        if (this.startDate != null) {
            dateStart.setVisibility(View.GONE);
            dateEnd.setVisibility(View.VISIBLE);


        }

    }

    /**
     * Dialog that picks only the range start, anywhere from 3200 days ago to yesterday. Confirming
     * sets pickerMode to 1, sets the end to yesterday, marks the range as selected and fetches.
     */
    private void showStartDatePicker(final TextView mDateView) {
        // Cleared so that confirming this dialog always sets the end back to yesterday.
        endDate = null;
        // Inflate your existing dialog layout
        View view = getLayoutInflater().inflate(R.layout.dialog2, null);

        // Setup the AlertDialog. Set `customView` to the inflated layout.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(view);

        // Add positive button and listener
        builder.setPositiveButton(R.string.positive_button_text,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                        // Unlocks the end date field; see enddate.
                        pickerMode = 1;

                        startCalendar = Calendar.getInstance();
                        if (startDate == null) {
                            startDate = Calendar.getInstance().getTime();
                            startDateQuery = formatIsoDate(startDate);
                        }
                        // endDate was cleared when this dialog opened and its listener never sets
                        // it, so this branch runs on each confirm and sets both endDate and
                        // endDateQuery to yesterday.
                        if (endDate == null) {
                            endDate = new Date(System.currentTimeMillis() - 24 * 60 * 60 * 1000);
                            formatIsoDate(startDate);
                            endDateQuery = formatIsoDate(endDate);
                        }
                        if (NetworkUtils.isNetworkAvailable(CalendarView.this)) {

                            mDateView.setText(" "+displayDateFormat.format(startDate)+" ");
                            endDateText.setText(" "+displayDateFormat.format(endDate)+" ");
                            endDateText.setTextColor(Color.BLACK);
                            // Zero-padded start query; endDateQuery was already set just above.
                            startDateQuery =  isoDateFormat.format(startDate);
                            mDateView.setTextColor(Color.BLACK);
                            if (startDateQuery != null && endDateQuery != null) {

                                mDateView.setText(displayDateFormat.format(startDate));
                                mDateView.setTextColor(Color.BLACK);
                                endDateText.setTextColor(Color.BLACK);
                                calendarEvent.setSelectedDay(0);
                                // Both range bounds go to the widget, and rangeSelected 1 protects
                                // this range from later month changes until reset_filter runs.
                                calendarEvent.rangeEndMillis =endDate.getTime();
                                calendarEvent.rangeStartMillis =startDate.getTime();
                                calendarEvent.rangeSelected = 1;
                                reset.setTextColor(ContextCompat.getColor(CalendarView.this, R.color.black));
                                reset.setBackgroundResource(R.drawable.rounded_corner_border);
                                // Fetches with startMonth and startYear, which the listener below
                                // set to the picked start's month.
                                if(reportType.equals("machine")) {
                                    fetchMachineHours(machineVin,startMonth, startYear);
                                }else if(reportType.equals("fuel")){
                                    fetchFuelConsumption(machineVin,startMonth, startYear);

                                }
                            }
                        }else {
                            Toast.makeText(CalendarView.this, R.string.no_network, Toast.LENGTH_SHORT).show();
                        }


                    }
                });
        builder.setNegativeButton(getResources().getString(R.string.negative_button_text), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {

                // User cancelled the dialog
                dialog.dismiss();
            }
        });

        // Create the dialog instance
        AlertDialog dialog = builder.create();
        dialog.show();

        TextView dialogTitle = (TextView) view.findViewById(R.id.dialog_main_title);
        TextView otherTitle = (TextView)view. findViewById(R.id.info_text);
        dialogTitle.setText(getResources().getString(R.string.ending) +" "+ getResources().getString(R.string.dateInfo));
        dialogTitle.setBackgroundColor(ContextCompat.getColor(CalendarView.this, R.color.vario2));
        dialogTitle.setVisibility(View.VISIBLE);
        otherTitle.setVisibility(View.GONE);
        final DatePicker dateStart = (DatePicker) view.findViewById(R.id.dateStart);
        final DatePicker dateEnd= (DatePicker) view.findViewById(R.id.dateEnd);

        dateStart.setVisibility(View.VISIBLE);
        dateEnd.setVisibility(View.GONE);
        dateStart.setMaxDate(Calendar.getInstance().getTimeInMillis());
        dateEnd.setMaxDate(Calendar.getInstance().getTimeInMillis());
        Date currentDate = new Date();
        Calendar cal = Calendar.getInstance();
        cal.setTime(currentDate);
        // Earliest selectable start is 3200 days before now.
        cal.add(Calendar.DATE, -3200);
        Date startDate = cal.getTime();
        long minDate = startDate.getTime();
        dateEnd.setMinDate(minDate);
        dateStart.setMinDate(minDate);

        Calendar restrictedMaxCal = Calendar.getInstance();
        restrictedMaxCal.add(Calendar.DAY_OF_MONTH, -1);

        // Latest selectable start is yesterday, so the start can never come after the default end.
        dateStart.setMaxDate(restrictedMaxCal.getTime().getTime());

        startPickerMillis = startDate.getTime();
        minPickerMillis = minDate;

        final Calendar initCal = Calendar.getInstance();
        // Uses the field, not the local startDate above, so the picker opens on the current range
        // start, which is the first of the month after onCreate.
        if (this.startDate != null) {
            initCal.setTime(this.startDate);
        } else {
            initCal.setTimeInMillis(System.currentTimeMillis());
        }

        dateStart.init(initCal.get(Calendar.YEAR), initCal.get(Calendar.MONTH), initCal.get(Calendar.DAY_OF_MONTH), new DatePicker.OnDateChangedListener() {
            @Override
            public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                initCal.set(Calendar.YEAR, year);
                initCal.set(Calendar.MONTH, monthOfYear);
                initCal.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                // Updates the month used for showMonth after confirm, so picking a start in an
                // earlier month redraws that month.
                CalendarView.this.startMonth = monthOfYear;
                CalendarView.this.startYear  = year;

                CalendarView.this.startDate = initCal.getTime();

                CalendarView.this.startPickerMillis = CalendarView.this.startDate.getTime();

                CalendarView.this.endPickerMillis  = CalendarView.this.startDate.getTime();
                CalendarView.this.startDay =dayOfMonth;
                if (CalendarView.this.startDateQuery != null) {
                    String currentEndQuery = CalendarView.this.endDateQuery;
                }
            }
        });


        // Repeats the visibility setup above when an endDate exists; endDate was cleared at the
        // start of this method.
        if (endDate != null) {
            dateStart.setVisibility(View.VISIBLE);
            dateEnd.setVisibility(View.GONE);


        }

    }
    /**
     * Running sums shared by both fetch callbacks: working hours or fuel used in totalWorking, and
     * idle hours or summed fuel averages in totalIdle.
     */
    double totalWorking =0;
    double totalIdle =0;
    double totalValue =0;
    private int counter =0;
    /**
     * Switches between collapsed (isCollapsed 1, dateView gone) and expanded (isCollapsed 0,
     * dateView shown). It also resizes calendarEvent.daysView using the same screen-height bands as
     * onCreate.
     */
    public void toggleDateView() {
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();

        // In the collapse branch, tablets use days_collapsed_height, not the _large dimension that
        // onCreate uses.
        if (isCollapsed == 0) {
            isCollapsed = 1;
            ViewGroup.LayoutParams params = calendarEvent.daysView.getLayoutParams();
            if (getResources().getBoolean(R.bool.isTab)) {
                params.height = getResources().getDimensionPixelSize(R.dimen.days_collapsed_height);
            } else {
                if (screenHeight > 2140) {
                    params.height = getResources().getDimensionPixelSize(R.dimen.days_collapsed_height);
                } else if (screenHeight >= 1878) {
                    params.height = getResources().getDimensionPixelSize(R.dimen.days_collapsed_height_small);
                } else if (screenHeight > 1700) {
                    params.height = getResources().getDimensionPixelSize(R.dimen.days_collapsed_height_smaller);
                } else {
                    params.height = getResources().getDimensionPixelSize(R.dimen.days_collapsed_height_smallest);

                }
            }
            calendarEvent.daysView.setLayoutParams(params);
            // Starts the transition before hiding dateView so that the change animates.
            TransitionManager.beginDelayedTransition(dateView, new AutoTransition());
            calendarEvent.collapsed = 1;
            dateView.setVisibility(View.GONE);
        } else {
            isCollapsed = 0;
            ViewGroup.LayoutParams params = calendarEvent.daysView.getLayoutParams();
            if (getResources().getBoolean(R.bool.isTab)) {
                params.height = getResources().getDimensionPixelSize(R.dimen.days_expanded_height_large);
            } else {
                if (screenHeight > 2140) {
                    params.height = getResources().getDimensionPixelSize(R.dimen.days_expanded_height);
                } else if (screenHeight >= 1878) {
                    params.height = getResources().getDimensionPixelSize(R.dimen.days_expanded_height_small);
                } else if (screenHeight > 1700) {
                    params.height = getResources().getDimensionPixelSize(R.dimen.days_expanded_height_smaller);
                } else {
                    params.height = getResources().getDimensionPixelSize(R.dimen.days_expanded_height_smallest);
                }
            }
            calendarEvent.daysView.setLayoutParams(params);
           calendarEvent.collapsed = 0;
            // In the expand branch calendarEvent.collapsed is set before the transition begins,
            // and dateView becomes visible last so it animates in.
            TransitionManager.beginDelayedTransition(dateView, new AutoTransition());

            dateView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // An expanded view (0) shows the calendar icon and a collapsed view (1) shows the minimize
        // icon.
        if (isCollapsed == 0) {
            menu.findItem(R.id.action_share).setIcon(R.drawable.ic_calendar_24dp);
        } else {
            menu.findItem(R.id.action_share).setIcon(R.drawable.ic_minimize_24dp);
        }



        return super.onPrepareOptionsMenu(menu);
    }

    @OnClick(R.id.reset)
    public void reset_filter() {
        // This acts only after a picker has confirmed a range and set calendarEvent.rangeSelected to 1. It
        // then restores the default current-month range from onCreate and fetches it again.
        if (calendarEvent.rangeSelected == 1) {
            pickerMode = 0;
            calendarEvent.rangeSelected = 0;
            startDateText.setText(getResources().getString(R.string.select_date));
            endDateText.setText(getResources().getString(R.string.select_date));
            reset.setTextColor(ContextCompat.getColor(this, R.color.grey));
            reset.setBackgroundResource(R.drawable.rounded_corner_border_grey);
            startDateText.setTextColor(ContextCompat.getColor(this, R.color.grey));
            endDateText.setTextColor(ContextCompat.getColor(this, R.color.grey));
            // Restores the strings saved in onCreate, and defaultMonth and defaultYear make
            // showMonth return to the current month.
            startDateQuery = defaultStartDateQuery;
            endDateQuery = defaultEndDateQuery;
            if(reportType.equals("machine")) {
                fetchMachineHours(machineVin,defaultMonth,defaultYear);
            }else if(reportType.equals("fuel")){
                fetchFuelConsumption(machineVin,defaultMonth,defaultYear);

            }
        }
    }

    /**
     * Turns horizontal flings on the calendar into calendarEvent.showNextMonth() for a leftward fling and
     * calendarEvent.showPreviousMonth() for a rightward one.
     */
    private class SwipeListener implements View.OnTouchListener {
        /**
         * Receives every touch event from the view this listener is attached to.
         */
        GestureDetector gestureDetector;

        SwipeListener(View view) {
            // Pixel distance and pixels-per-second speed a fling must pass horizontally before the
            // month changes.
            int threshold = 120;
            int velocity_threshold = 200;

            GestureDetector.SimpleOnGestureListener listener =
                    new GestureDetector.SimpleOnGestureListener() {
                        @Override
                        public boolean onDown(MotionEvent e) {
                            return true;
                        }

                        @Override
                        public boolean onFling(
                                MotionEvent e1,
                                MotionEvent e2,
                                float velocityX,
                                float velocityY) {
                            try {
                                float diffY = Math.abs(e1.getY() - e2.getY());

                                // Signed distance, positive when the finger moved left. For
                                // example, a start at x 400 and an end at x 200 gives 200, above
                                // 120, so the next month shows.
                                float diffX = e1.getX() - e2.getX();
                                // ignore mostly vertical swipes
                                if (diffY > 250) {
                                    return false;
                                }
                                if (diffX > threshold && Math.abs(velocityX) > velocity_threshold) {
                                    calendarEvent.showNextMonth();
                                } else if (-diffX > threshold && Math.abs(velocityX) > velocity_threshold) {
                                    calendarEvent.showPreviousMonth();
                                }
                            } catch (Exception exception) {
                                exception.printStackTrace();
                            }
                            // Returning false leaves the touch unconsumed even after a month
                            // change.
                            return false;
                        }
                    };

            gestureDetector = new GestureDetector(listener);
            // Attaching here means constructing the listener is enough to enable swipes on the
            // given view.
            view.setOnTouchListener(this);
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Hands every touch to the detector, which calls onDown and onFling above.
            return gestureDetector.onTouchEvent(event);
        }
    }
}
